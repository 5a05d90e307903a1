/*
 * Records ECG samples to a binary .ECG file and plays such files back, each on its own background
 * thread. Saving first creates the target file and an .ini built from the sections registered
 * through setIniFileSection. It then drains the integer arrays buffered by PC600ECGThread every
 * second and appends them as little-endian bytes. Replay reads those four-byte values back into a
 * shared bounded queue that a PC600ECGRePlay thread is started alongside, and reports the file
 * length and errors through the callback. The loops poll the static flags bStopSave and
 * bStopReplay, so each start path clears its flag and each stop path sets it.
 */
package com.fennolor.filemanage;

import android.content.Context;

import com.fennolor.pc600.ECGConfig;
import com.fennolor.pc600.PC600ECGRePlay;
import com.fennolor.pc600.PC600ECGThread;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public class PC600FileOperation
{
  /**
   * Polled by the writer loop, which runs while it is false; WriteRunnable's constructor clears
   * it.
   */
  public volatile static boolean bStopSave     = true;
  public volatile static boolean bStopReplay   = false;

  /**
   * Byte count of the file being replayed, set from available() when replay begins.
   */
  public static int     mFileLength   = 0;
  private IFileOperateCallBack mCallBack;

  /**
   * Staging buffer for one drain at four bytes per sample, so it has room for 12,800 samples
   * (51,200 bytes).
   */
  private byte    mData[]      = new byte[50 * 1024];
  private int     mIndex       = 0;
  private Thread  mWriteThread = null;
  private WriteRunnable mWriteRunnable = null;

  private Thread  mReadThread  = null;
  private ReadRunnable mReadRunnable = null;

  private PC600ECGRePlay mReplayThread = null;

  /**
   * Static so getReplayQueue can hand it out; its capacity of 7000 makes the reader thread block
   * in put once that many samples are waiting.
   */
  private static LinkedBlockingQueue<Integer> mEcgQueue = null;

  /**
   * Maps each section name to its key/value map, kept in insertion order for the .ini written when
   * saving starts.
   */
  Map<String, Map<String, String>> mSections = null;

  private String  mSavePath;
  /**
   * Divisor that turns the replay file's byte length into the time passed to ECG_ReplayTime; 500 *
   * 52 = 26000.
   */
  private int avgRate = 500 * 52;

  public interface IFileOperateCallBack {
    public void ECG_SaveException(String msg);
    public void ECG_ReplayException(String msg);
    public void ECG_ReplayTime(int time, int length);
    public void ECG_ReplayData(int data, int time, int index);
    public void ECG_ReplayConfig(ECGConfig config);
    public void ECG_HeartRateReplay(int heartRate);
  }

  public PC600FileOperation(IFileOperateCallBack callBack){
    mCallBack = callBack;

    // Each new instance replaces the static queue, so a queue obtained earlier from getReplayQueue
    // is cleared and no longer fed.
    if(mEcgQueue!=null){
      mEcgQueue.clear();
      mEcgQueue = null;
    }

    mEcgQueue = new LinkedBlockingQueue<Integer>(7000);

    if(mSections!=null) {
      mSections.clear();
      mSections = null;
    }
    mSections = new LinkedHashMap<String, Map<String, String>>();
  }

  /**
   * Stopping joins the old thread, so it has finished writing before the new one starts.
   */
  public void startSave(String ecgFile, String addr){
    if(mWriteThread != null){
      bStopSave = true;
      try {
        mWriteThread.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      mWriteRunnable = null;
      mWriteThread = null;
    }

    mWriteRunnable = new WriteRunnable(ecgFile, addr);
    mWriteThread = new Thread(mWriteRunnable);
    mWriteThread.start();
  }

  private void PackIniFile(String iniFileName, String filePath) throws IOException {
    if(iniFileName == null || filePath == null || "".equals(filePath)){
      new NullPointerException();
      return;
    }

    // Nothing is written when no section has been registered, so setIniFileSection must be called
    // before startSave for an .ini to appear.
    if(mSections == null || mSections.size() < 1) return;

    String path = filePath + "/" + iniFileName + ".ini";

    new IniWriter(path, mSections);
  }

  public void  setIniFileInfo(LinkedHashMap<String, String> inMap, String annotateMark, String annotate,
      String key, String value)
  {
    // The annotation text is the key and the mark is the value, so the annotation entry comes
    // before the key/value pair in the insertion-ordered map; a repeated key keeps its first
    // position but takes the new value.
    inMap.put(annotate, annotateMark);
    inMap.put(key, value);
  }

  public void  setIniFileSection(String section, LinkedHashMap<String, String> inMap) {
    // Registering the same section name again replaces its map.
    mSections.put(section, inMap);
  }

  public Map<String, String> readIniFile(String iniFileName, String filePath, String section) {
    Map<String, String> dataMap = null;
    if(iniFileName == null || filePath == null || "".equals(filePath)){
      new NullPointerException();
      return dataMap;
    }

    // Reading looks for the ".ini" extension that PackIniFile writes.
    String path = filePath + "/" + iniFileName + ".ini";
    IniReader reader = null;
    try {
      reader = new IniReader(path);
    } catch (IOException e) {
      e.printStackTrace();
      return dataMap;
    }

    // The reader opened, so its sections can be searched.
    Set<String> keys = reader.sectionKeys();
    for(String key : keys)
    {
      // Only an exact, case-sensitive match is taken; with no match the method returns null.
      if(key.equals(section)) {
        dataMap = reader.getValues(key);
      }
    }

    return dataMap;
  }

  private void PackECGFile(String ecgFile, String addr) throws Exception {
    if(ecgFile == null || addr == null || "".equals(addr)){
      new NullPointerException();
      return;
    }

    File f = new File(addr);
    // An existing plain file at addr ends packing without creating anything; a missing directory
    // is created with mkdir, which does not create missing parents.
    if(f.exists()){
      if(f.isFile()) {
        new Exception("Addr is not a directory");
        return;
      }
    }else{
      f.mkdir();
    }

    String filename = ecgFile + ".ECG";
    mSavePath   = f.getPath() + "/" + filename;
    File o_f = new File(mSavePath);
    // Any earlier file of the same name is replaced by an empty one, so later appends start from
    // zero bytes.
    if(o_f.exists()){
      if(o_f.delete()) o_f.createNewFile();
    }else{
      o_f.createNewFile();
    }

  }

  private void writeEcgFile() {
    mIndex = 0;

    int size = 0;
    // Only the arrays counted here are removed in this pass; any added meanwhile wait for the next
    // pass.
    if(PC600ECGThread.getEcgVector() != null) size = PC600ECGThread.getEcgVector().size();
    if(size > 0) {
      for(int i = 0; i < size; i++) {
        int[] ecgInt = (int[])PC600ECGThread.getEcgVector().remove(0);
        for(int m = 0; m < ecgInt.length; m++){
          // Each int is split little-endian: 0x01020304 becomes the bytes 04 03 02 01.
          mData[mIndex++] = (byte)((ecgInt[m]) & 0xFF);
          mData[mIndex++] = (byte)((ecgInt[m] & 0xFF00) >> 8);
          mData[mIndex++] = (byte)((ecgInt[m] & 0xFF0000) >> 16);
          mData[mIndex++] = (byte)((ecgInt[m] & 0xFF000000) >> 24);
        }
      }
    }else{
      return;
    }

    FileOutputStream fos = null;
    try {
      // Opened in append mode, so each pass adds to the file that PackECGFile created.
      fos = new FileOutputStream(mSavePath, true);
      fos.write(mData, 0, mIndex);
      fos.flush();
    } catch (IOException e) {
      e.printStackTrace();
      mCallBack.ECG_SaveException(e.getMessage());
    } finally{
      if (fos != null){
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
          mCallBack.ECG_SaveException(e.getMessage());
        }
      }
    }

  }

  public void stopSave(){
    if(mWriteThread != null){
      bStopSave = true;
      try {
        // The writer loop sleeps a second between passes, so this pause gives it time to see the
        // flag before the references are dropped.
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      mWriteRunnable = null;
      mWriteThread = null;
    }
  }

  public void startReplay(Context context, String fileName, String sdFilePath){
    // Stopping first leaves the queue empty and no reader running, so the new file's samples are
    // not mixed with those of the previous replay.
    stopReplay();

    mReadRunnable = new ReadRunnable(fileName, sdFilePath);
    mReadThread = new Thread(mReadRunnable);
    mReadThread.start();

    mReplayThread = new PC600ECGRePlay(context, mCallBack);
    mReplayThread.Start();
  }

  /**
   * The read thread is signalled, interrupted and joined here, so it has stopped before a new one
   * starts.
   */
  public void stopReplay(){
    //停止读线程
    bStopReplay = true;

    try {
      // The pause lets the reader see the flag at its next check before it is interrupted.
      Thread.sleep(200);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    if(mReadThread != null){
      // Interrupting wakes a reader blocked in put on a full queue; the caught exception lets it
      // reach the flag check and exit.
      mReadThread.interrupt();
      try {
        mReadThread.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      mReadThread = null;
      mReadRunnable = null;
    }

    //停止重放线程
    if(mReplayThread != null){
      mReplayThread.Stop();
      mReplayThread = null;
    }

    // Cleared only after the reader has joined, so no stale samples are left for the next replay.
    if(mEcgQueue != null) mEcgQueue.clear();

    System.gc();
  }

  public static LinkedBlockingQueue<Integer> getReplayQueue(){
    return mEcgQueue;
  }

  public void close(){
    // The writer is only signalled here, followed by a 200 ms pause, before replay is stopped.
    if(mWriteThread != null){
      bStopSave = true;
      try {
        Thread.sleep(200);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      mWriteRunnable = null;
      mWriteThread = null;
    }

    stopReplay();
  }

  class WriteRunnable implements Runnable
  {
    String ecgFile;
    String addr;

    public WriteRunnable(String ecgFile, String addr){
      this.ecgFile = ecgFile;
      this.addr = addr;
      // The flag is cleared in the constructor, on the calling thread, so the loop is armed before
      // the thread starts.
      bStopSave = false;
    }

    @Override
    public void run() {
      try {
        // The .ECG file must exist first because writeEcgFile appends to mSavePath; a failure is
        // reported, but the loop below still runs.
        PackECGFile(ecgFile, addr);
        PackIniFile(ecgFile, addr);
      } catch (Exception e) {
        e.printStackTrace();
        mCallBack.ECG_SaveException(e.getMessage());
      }

      while(!bStopSave)
      {
        try {
          // Samples build up for about a second between drains.
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        writeEcgFile();
      }

    }

  }

  class ReadRunnable implements Runnable
  {
    String sdFilePath;
    String fileName;

    public ReadRunnable(String fileName, String sdFilePath) {
      this.sdFilePath = sdFilePath;
      this.fileName = fileName;
      bStopReplay = false;
    }

    @Override
    public void run() {
      try {
        String path = sdFilePath + "/" + fileName + ".ECG";
        InputStream ins = new FileInputStream(path);
        InputStream in = new BufferedInputStream(ins);
        int dataLen;
        mFileLength = ins.available();

        // With 260000 bytes the reported time is 260000 / 26000 = 10; integer division drops any
        // remainder.
        mCallBack.ECG_ReplayTime(mFileLength / avgRate, mFileLength);

        byte[] buffer = new byte[1024];
        while((dataLen = in.read(buffer)) != -1)
        {
          if(bStopReplay) {
            break;
          }

          int index = 0;
          while(index < dataLen && !bStopReplay)
          {
            // Rebuilds the little-endian ints written while saving, so the bytes 04 03 02 01 give
            // 0x01020304; the masks keep each byte's sign extension out of the higher bits.
            int ecgData = ((buffer[index++] & 0xff) + ((buffer[index++] << 8) & 0xff00)
              + ((buffer[index++] << 16) & 0xff0000) + ((buffer[index++] << 24) & 0xff000000));

            try {
              // put blocks while the queue holds 7000 samples, which keeps reading paced to
              // whatever drains the queue.
              mEcgQueue.put(ecgData);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }

          }
        }

        in.close();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        mCallBack.ECG_ReplayException(e.getMessage());
      } catch (IOException e) {
        e.printStackTrace();
        mCallBack.ECG_ReplayException(e.getMessage());
      }
    }

  }

}
