/*
 * Holds one medical record as Gson fills it from a list reply. fixData must run before the record
 * is shown: it turns the creation timestamp into the two-line date string and gathers the nine
 * image paths into photos. Each image path is prefixed with the server base URL, and empty slots
 * are skipped.
 */
package pelravex.com.yihuxi.sickmodule.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;

public class sickbean
{
	public class Mydate
	{
		public String time;
	}

	public String date;
	public String id;
	public String msg;
	public Mydate createDate;
	public String type;
	public String medicalContext;
	public String medicalImg1;
	public String medicalImg2;
	public String medicalImg3;
	public String medicalImg4;
	public String medicalImg5;
	public String medicalImg6;
	public String medicalImg7;
	public String medicalImg8;
	public String medicalImg9;

	public List<String> photos = new ArrayList<>();

	SimpleDateFormat sf = new SimpleDateFormat("E \n MM-dd");

	/**
	 * Sets the display date to today rather than to the record's creation time.
	 */
	public void setDate()
	{
		date = sf.format(Calendar.getInstance().getTime());
	}

	public void fixData()
	{
		// createDate.time must be a decimal epoch-millisecond string; a null createDate or
		// non-numeric text makes this throw.
		long temp = Long.parseLong(createDate.time);
		Calendar cc = Calendar.getInstance();
		cc.setTimeInMillis(temp);
		date = sf.format(cc.getTime());

		// Slots are checked in order 1 to 9, so photos keeps that order. The list is appended to
		// and not cleared, so a second call lists each image twice.
		if (!TextUtils.isEmpty(medicalImg1))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg1);
		}
		if (!TextUtils.isEmpty(medicalImg2))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg2);
		}
		if (!TextUtils.isEmpty(medicalImg3))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg3);
		}
		if (!TextUtils.isEmpty(medicalImg4))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg4);
		}
		if (!TextUtils.isEmpty(medicalImg5))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg5);
		}
		if (!TextUtils.isEmpty(medicalImg6))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg6);
		}
		if (!TextUtils.isEmpty(medicalImg7))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg7);
		}
		if (!TextUtils.isEmpty(medicalImg8))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg8);
		}
		if (!TextUtils.isEmpty(medicalImg9))
		{
			photos.add(SystemConfig.BaseUrl + medicalImg9);
		}
	}
}
