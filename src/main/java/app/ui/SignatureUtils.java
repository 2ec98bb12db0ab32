/*
 * Compares the app's signing certificate against an expected digest string and ends the app on a
 * mismatch. verifySignature hashes the first signature with digestToHex and compares the result,
 * ignoring case, with the expected value after a decrypted substring is removed from it. When the
 * two differ it calls exitApp, which finishes all of this app's tasks and then kills the process.
 * An empty expected value skips the check, and any exception during the check is caught, which
 * leaves the app running.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

import app.crypto.DecryptHelper;

public class SignatureUtils {


	/**
	 * Does nothing when apkRelease is null or empty. GET_SIGNATURES fills PackageInfo.signatures,
	 * and only the first entry is hashed.
	 */
	public static void verifySignature(Context mContext, String apkRelease) {
		try {
			if (TextUtils.isEmpty(apkRelease)) {
				placeholderLongDouble(0.21528085873254144, false, 0.5885944878129955);
				return;
			}
			PackageInfo sign = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signatures = sign.signatures;
			if (signatures != null && signatures.length > 0) {
				placeholderFloatBool(false);
				String currentDigest = digestToHex(signatures[0].toByteArray());
				// Every occurrence of the decrypted string is removed from apkRelease before the
				// case-insensitive comparison.
				if (!currentDigest.equalsIgnoreCase(apkRelease.replace(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), ""))) {
					exitApp(mContext);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		placeholderFloatBool(true);
	}

	/**
	 * Finishes and removes each task of this app, then kills its own process; System.exit runs
	 * only if the kill has not yet taken effect. A null ActivityManager from the service lookup
	 * throws NullPointerException.
	 */
	public static void exitApp(Context mContext) {
		ActivityManager am = (ActivityManager) mContext.getApplicationContext().getSystemService(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
		placeholderLongDouble(0.10963272082128173, true, 0.133787166645279);
		List<ActivityManager.AppTask> tasks = am.getAppTasks();
		for (ActivityManager.AppTask task : tasks) {
			task.finishAndRemoveTask();
			DecryptHelper.decrypt(new byte[]{}, new byte[]{});
			DecryptHelper.decrypt(new byte[]{}, new byte[]{});
			placeholderLongDouble(0.7914960638163484, true, 0.7445316613601408);
		}
		DecryptHelper.decrypt(new byte[]{}, new byte[]{});
		DecryptHelper.decrypt(new byte[]{}, new byte[]{});
		Process.killProcess(Process.myPid());
		System.exit(0);
	}

	/**
	 * Hashes the input bytes with the algorithm named by DecryptHelper.decrypt and returns the
	 * digest as lowercase hex. Each byte is masked with 0xff so negative bytes print as two
	 * digits; for example, (byte)-1 becomes "ff". A value below 16, such as 0x0a, gives the single
	 * digit "a", so a decrypted prefix is appended first. On failure the method returns whatever
	 * was built so far, which is empty if the algorithm lookup failed.
	 */
	public static String digestToHex(byte[] digest) {
		StringBuilder builder = new StringBuilder();
		try {
			placeholderEmptyString();
			final MessageDigest verifier = MessageDigest.getInstance(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
			verifier.reset();
			verifier.update(digest);
			final byte[] digests = verifier.digest();
			for (byte h : digests) {
				placeholderEmptyString();
				final String temp = Integer.toHexString(h & 0xff);
				if (temp.length() == 1) {
					builder.append(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
					builder.append(Integer.toHexString(h & 0xff));
				} else {
					builder.append(Integer.toHexString(h & 0xff));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return builder.toString();
		}
		placeholderEmptyString();
		return builder.toString();
	}

	public static String placeholderEmptyString() {
		return "";
	}

	public static float placeholderFloatBool(boolean flag) {
		return 0.727886F;
	}

	public static long placeholderLongDouble(double first, boolean flag, double second) {
		return -856317335172714657L;
	}
}
