/*
 * Reads a whole file into memory, either as text decoded with the platform default charset or as
 * raw bytes; both methods throw FileNotFoundException when the path does not exist.
 */
package com.renmeno.translate.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil {

    /**
     * 将文件读取为字符串。如果不存在抛出异常路径的文件,或者其大小超过指定,文件,将抛出java.io.IOException 异常
     */

    public static String readFileAsString(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // Files over 1024 * 1024 * 1024 = 1,073,741,824 bytes are refused, which also keeps the
        // int cast of the length below overflow.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        // The byte length only sizes the buffer; multibyte text yields fewer characters, so part
        // of the capacity may go unused.
        StringBuilder sb = new StringBuilder((int) (file.length()));
        // Chunks of 10 K characters are read through one decoder of the platform default charset,
        // so a character split between two chunks stays whole. The file is closed on any outcome.
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(filePath))) {
            char[] buf = new char[1024 * 10];
            int len;
            while ((len = reader.read(buf)) > 0) {
                sb.append(buf, 0, len);
            }
        }
        return sb.toString();
    }

    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // No size limit applies here, and the buffer starts at the file length, so a fully read
        // file needs no regrowth.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(
                (int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len = 0;
            // Reads up to 1024 bytes per pass until read returns -1 at end of file.
            while (-1 != (len = in.read(buffer, 0, bufSize))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } finally {
            // A failure while closing the input is printed, not thrown, so it cannot replace the
            // result or an earlier exception.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            bos.close();
        }
    }
}
