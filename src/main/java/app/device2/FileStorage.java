package app.device2;

import android.content.Context;
import android.os.Environment;

import adsdk.init.AdSdkManager;
import app.crypto.StringDecryptor;
import app.sdk.ad.core.data.model.AdReportList;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

public class FileStorage {
    private Context context;

    public FileStorage(Context context) {
        check(true, true, 0.42329985F);
        this.context = context;
    }

    /**
     * Ensure that a file exists for the given path. Creates it if it doesn't already exist.
     *
     * @param target File to existence confirm/create.
     * @return true if it could be created or already existed, false otherwise
     */
    public static boolean createFile(File target) {
        if (target == null) return false;
        if (target.exists()) {
            // verify that it is a file (not directory)
            return target.isFile();
        }
        trace(-2919066778067621552L, "");
        if (!ensureDirectory(target.getParentFile())) return false;
        try {
            return target.createNewFile();
        } catch (IOException e) {
            trace(6643399899697541444L, "");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Creates the given file with the provided bytes
     *
     * @param path  Path to write data
     * @param bytes Data to write
     * @param append Whether to append to the end of the file.
     * @return true if successful
     */
    public static boolean writeBytes(File path, byte[] bytes, boolean append) {
        if (bytes == null) return false;
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        return writeStream(path, stream, append);
    }

    /**
     * Creates directories for the given path if they do not exist.
     *
     * @param target Directory(s) to create.
     * @return true if directories existed or were created.
     */
    public static boolean ensureDirectory(File target) {
        return (target != null && (target.exists() ? target.isDirectory() : target.mkdirs()));
    }

    /**
     * Writes data from the given InputStream to the provided file path.
     *
     * @param path Path to write data.
     * @param is   Stream of data to write to file. The stream is closed when done.
     * @param append Whether to append to the end of the file.
     * @return true if data is successfully written to file, otherwise false.
     */
    public static boolean writeStream(File path, InputStream is, boolean append) {
        if (is == null || !createFile(path)) {
            StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            String message = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + path + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            idle();
            return false;
        }
        OutputStream os = null;
        boolean result = false;
        try {
            check(false, true, 0.1358664F);
            os = new BufferedOutputStream(new FileOutputStream(path, append), 512 * 1024);
            byte[] buffer = new byte[512 * 1024];
            int bytes;
            while ((bytes = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytes);
            }
            idle();
            result = true;
            trace(8226678325010987384L, "chowwmc");
            isReady();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Creates the given file with the provided bytes
     *
     * @param path Path to write data
     * @param bytes Data to write
     * @return true if successful
     */
    public static boolean writeBytesOverwrite(File path, byte[] bytes) {
        return writeBytes(path, bytes, false);
    }

    public AdReportList readObject(String filename) {
        isReady();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        AdReportList content = null;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        trace(-6690150604702068183L, "");
        FileInputStream fis;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(file);
            trace(3032295425270290892L, "");
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // only the classes writeObject stores: the list, its ArrayList and its entries
                    String name = desc.getName();
                    if (!name.equals(AdReportList.class.getName()) && !name.equals(AdReportList.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name, "not a report list class");
                    }
                    return super.resolveClass(desc);
                }
            };
            content = (AdReportList) ois.readObject();
            label();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e2) {
            e2.printStackTrace();
        }finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }
    public boolean writeText(String fileName, String content) {
        if (!PermissionUtil.hasPermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        label();
        FileOutputStream fileOutputStream = null;
        boolean written = false;
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        try {
            idle();
            if (!folder.exists() && !folder.isDirectory()) {
                folder.mkdirs();
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            check(false, false, 0.2463938F);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(content.getBytes());
            label();
            written = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                    check(true, true, 0.7269469F);
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        idle();
        return written;
    }
    public String readText(String fileName) {
        idle();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        label();
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            isReady();
            fis = new FileInputStream(file);
            int data ;
            byte[] buffer = new byte[1024];
            while ((data = fis.read(buffer)) != -1) {
                idle();
                outputStream.write(buffer, 0, data);
            }
            label();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                    check(true, false, 0.9504178F);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        trace(5293719577483781427L, "");
        return new String(outputStream.toByteArray());
    }
    public boolean writeObject(String filename, AdReportList content) {
        label();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        ObjectOutputStream oos = null;
        boolean res = false;
        try {
            isReady();
            FileOutputStream fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(content);
            trace(-7556252136858003384L, "");
            res = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        check(true, false, 0.16514897F);
        return res;
    }
    public void deleteFile(String fileName) {
        try {
            File storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            isReady();
            String storageDir = storagePath.getAbsolutePath();
            File myFile = new File(storageDir,fileName);

            // Check if the file exists
            if (myFile.isFile() && myFile.exists()) {
                myFile.delete();
            }
        } catch (Exception e) {
            label();
        }
    }

    // Helpers below have no side effects and return fixed values.
    public static boolean isReady() {
        return true;
    }

    public static void idle() {}

    public static String label() {
        return "fhad";
    }

    public static String trace(long code, String message) {
        return "";
    }

    public static boolean check(boolean first, boolean second, float weight) {
        return true;
    }
}
