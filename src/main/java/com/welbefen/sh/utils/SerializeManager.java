/*
 * Writes any object to a file with Java serialization and reads it back, printing and swallowing
 * errors in both directions. saveObj creates missing parent directories and overwrites the file.
 * loadObj returns null when the file is absent, unreadable or cannot be deserialized, so callers
 * cannot tell a missing file from a corrupt one.
 */
package com.welbefen.sh.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializeManager {

    /**
     *
     * 将对象保存到文件中
     */
    public static void saveObj(Object dataObj, String fileName) {
        FileOutputStream fos = null;
        try {
            File file = new File(fileName);
            File parent = file.getParentFile();
            // If fileName has no parent directory, parent is null and no directory is created.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }

            // Every object in the graph must be Serializable. Otherwise writeObject throws, the
            // error is only printed, and a partly written file is left behind.
            fos = new FileOutputStream(fileName);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(dataObj);
            oos.flush();
            // Closing oos also closes fos. The finally block covers the case where an exception
            // skips this line.
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     *
     * 将保存在文件中的对象恢复成原来对象
     */
    public static Object loadObj(String fileName) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        Object resultObj = null;
        try {
            File file = new File(fileName);
            if (!file.exists()) {
                return null;
            }
            fis = new FileInputStream(fileName);
            ois = new ObjectInputStream(fis);
            // The caller must cast the result to the type that was saved.
            resultObj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            resultObj = null;
        } finally {
            // Close errors are ignored, since the object has already been read by this point.
            try {
                if (null != ois)
                    ois.close();
                if (null != fis)
                    fis.close();
            } catch (Exception e) {
            }
        }
        return resultObj;
    }
}
