/*
 * Creates a file named "mac" in the app's files directory holding a random twelve-digit number,
 * unless a file already exists at a fixed absolute path. writeRandomFile runs the steps in order:
 * Num builds the digits, createNewFile makes the file, and fileOutPutStream writes the digits into
 * it. Errors are printed, not thrown.
 */
package pelravex.com.yihuxi.modulepinggu.xindian.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AlgorithmUtil {

    public static void writeRandomFile(Context context){
Boolean newMac=false;
        File file_mac = new File("/data/data/com.meidaer.frameworkt/files/mac");
        // A new number is made only when nothing exists at this absolute path, which is a
        // different location from the file createNewFile makes.
        newMac=file_mac.exists();

        if (!newMac){
            String randomNum = Num();
            File file = createNewFile(context);
            LogUtil.w("file", "file");
            fileOutPutStream(file,randomNum);
        }

    }

    public static void fileOutPutStream(File file,String randomNum) {

        OutputStream fileOutputStream = null;
        try {
            // Opening the stream truncates any earlier content, so the file holds only this
            // number.
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(randomNum.getBytes());
            LogUtil.w("filelog","写入了文件"+randomNum);
            fileOutputStream.flush();

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static File createNewFile(Context context) {
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, "mac");
        try {
            // Returns false without error if the file already exists; the same File is returned
            // either way.
            file.createNewFile();
            LogUtil.w("filelog","文件创建成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public  static String Num(){

        // Math.random() in [0,1) maps to [100000,1000000), so each part has six digits; e.g. 0.5
        // gives (4.5+1)*100000 = 550000.
        int random1=(int)((Math.random()*9+1)*100000);
        int random2=(int)((Math.random()*9+1)*100000);
        String num=random1+""+random2;
        return num;
    }
}
