/*
 * Loads an entire input stream into a byte array once, then serves reads and seeks over that
 * in-memory copy through a single cursor, so callers can move around the data like a random-access
 * file.
 */
package com.fennolor.filemanage;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class IAPFileOperation
{
  private static final String TAG =  IAPFileOperation.class.getSimpleName();

  public enum SeekOrigin {
    BEGIN,
    CURRENT,
    END
  }

  private byte[] buffer;
  private int    position;
  private int    mLength;

  public IAPFileOperation(InputStream input){
    try {
      mLength = input.available();//获取文件大小
      buffer = new byte[mLength];
      input.read(buffer);//将文件中的数据读取到buffer中缓存
      input.close();//关闭输入流
    } catch (IOException e) {
      e.printStackTrace();
      Log.d(TAG, "file open failed");
    }
  }

  public int read(byte bytes[], int start, int count){
    // The copy is clamped to what remains: with 100 bytes and the cursor at 95, a request for 10
    // copies 5 bytes and returns 5.
    int length = count > mLength-position ? mLength-position : count;
    for(int index=0; index < length; index++) {
      bytes[start+index] = (byte)(buffer[position++] & 0xFF);
    }
    return length;
  }

  public void seek(int offset, SeekOrigin origin){
    if (origin == SeekOrigin.BEGIN) {
      position = offset;
    } else if (origin == SeekOrigin.CURRENT) {
      position += offset;
    } else if (origin == SeekOrigin.END) {
      position = mLength - offset;
    }
  }

  public int getLength() {
    return mLength;
  }

}
