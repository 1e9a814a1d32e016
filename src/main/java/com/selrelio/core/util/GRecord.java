/*
 * Saves and loads numbered records as local files, passing each caller a data stream through the
 * RecordReader and RecordWriter callbacks, and reads a text resource into a UTF-8 string. A
 * record's file name is the fixed prefix followed by its id. Read and write errors are printed and
 * swallowed, so callers get no failure signal.
 */
package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class GRecord {

	private static final String RECORD_NAME = "sg_game_act_";

	public static void readRecord(int recordID, RecordReader rr) {
		String recordName = RECORD_NAME + recordID;

		FileHandle file = Gdx.files.local(recordName);
		// With no saved file, the reader callback is never invoked, so the caller keeps whatever
		// values it already held.
		if (!file.exists()) {
			File defaultFile = new File(Gdx.files.getLocalStoragePath(),
					recordName);
			file = new FileHandle(defaultFile);
		} else {
			DataInputStream is = new DataInputStream(file.read());
			try {
				rr.read(is);
				is.close();
			} catch (IOException ex) {
				System.out.println("read record: " + recordID + " error !");
				ex.printStackTrace();
			} finally {
				// Closes the stream even when the callback throws, because the close inside try is
				// then skipped.
				StreamUtils.closeQuietly(is);
			}
		}
	}

	public static void writeRecord(int recordID, RecordWriter rw) {
		String recordName = RECORD_NAME + recordID;

		FileHandle file = Gdx.files.local(recordName);
		// Passing false overwrites any earlier record with this id instead of appending.
		DataOutputStream os = new DataOutputStream(file.write(false));
		try {
			rw.write(os);
			os.close();
		} catch (IOException ex) {
			System.out.println("write record: " + recordID + " error !");
			ex.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(os);
		}
	}

	/**
	 * 加载txt文本文件
	 * @param txtName 文件名称
	 * @return
	 */
	public static String loadTxt(String txtName) {
		InputStream is = GRes.getInputStream(txtName);
		if (is == null) {
			return null;
		}
		String resultTxt = null;
		ByteArrayOutputStream baOs = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baOs);
		byte[] b = new byte[2048];
		try {
			// Reading stops once read returns 0 or -1 at end of stream.
			for (int len = 0; (len = is.read(b)) > 0;) {
				dos.write(b, 0, len);
			}
			// 返回字符串内容
			resultTxt = new String(baOs.toByteArray(),"UTF-8");
			dos.close();
			baOs.close();
			is.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(is);
		}
		// Stays null if reading or decoding threw.
		return resultTxt;
	}

	public interface RecordWriter {
		public void write(DataOutputStream out) throws IOException;
	}

	public interface RecordReader {
		public void read(DataInputStream in) throws IOException;
	}
}
