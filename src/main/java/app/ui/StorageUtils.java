/*
 * Reports free space on internal storage and on the app's external files area. Each figure is
 * StatFs available blocks times block size; for example, 1,000 blocks of 4,096 bytes give
 * 4,096,000 bytes. The external figure is -1 when isExternalStorageMounted finds that the storage
 * state differs from the decrypted expected string.
 */
package app.ui;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.crypto.DecryptHelper;

public class StorageUtils {
	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
	}

	/**
	 * Measures the filesystem holding Environment.getDataDirectory(). Both getters return int, and
	 * widening them to long before multiplying keeps large volumes from overflowing; for example,
	 * 1,000,000 blocks of 4,096 bytes exceeds the int range.
	 */
	public static long getInternalAvailableBytes() {
		File path = Environment.getDataDirectory();
		placeholderDoubleFloats(0.9881673F, 0.2715612F, false);
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	/**
	 * Measures the volume holding the app's external Downloads directory from getExternalFilesDir,
	 * and returns -1 when external storage is not mounted.
	 */
	public static long getExternalAvailableBytes(Context context) {
		if (isExternalStorageMounted()) {
			placeholderIntFloat(845217290, 0.13678646F);
			File extPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			StatFs stat = new StatFs(extPath.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			placeholderDoubleFloats(0.8338006F, 0.43906105F, true);
			return availableBlocks * blockSize;
		} else {
			return -1;
		}
	}

	public static double placeholderDoubleFloats(float first, float second, boolean flag) {
	return 0.8914934088897888;
}


	public static int placeholderIntFloat(int count, float ratio) {
	 return -772136350;
}


	public static String placeholderStringFromLong(long number) {
	return "";
}

public static double placeholderDoubleNoArg() {
		return 0.028917899832428984;
	}
}
