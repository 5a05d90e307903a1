/*
 * Binds medical-record beans to list rows, each showing a date, the record text and an image grid.
 * getView inflates a row once per recycled view, fills its image stub, caches the child views in a
 * ViewHolder tag, and then rebinds that holder on every call. remove and insert change the
 * adapter's list in place and redraw at once. Tapping an image stores the tapped view's measured
 * size in ImagePagerActivity and then opens that activity on the record's photo list.
 */
package pelravex.com.yihuxi.sickmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.sickmodule.bean.sickbean;

public class SickAdapter extends MyBaseAdapter<sickbean>
{
	private static final String	ITEM_TYPE_URL		= "1";
	private static final String	ITEM_TYPE_IMAGE		= "2";

	private static final int	ITEM_VIEW_TYPE_DEFAULT	= 0;
	private static final int	ITEM_VIEW_TYPE_ADD		= 1;
	private static final int	ITEM_VIEW_TYPE_IMAGE	= 2;
	private static final int	ITEM_VIEW_TYPE_URL		= 3;
	private static final int	ITEM_VIEW_TYPE_COUNT	= 2;

	/**
	 * The pattern puts the weekday and the month-day on two lines, so a row's date cell shows two
	 * lines.
	 */
	SimpleDateFormat			sf						= new SimpleDateFormat("E \n MM-dd");
	/**
	 * Formatted once when the adapter is built, so it keeps that day for the adapter's lifetime.
	 */
	private String				date					= sf.format(Calendar.getInstance().getTime());

	public SickAdapter(Context mContext, List<sickbean> mList)
	{
		super(mContext, mList);
	}

	@Override
	public int getCount()
	{

		return super.getCount();

	}

	/**
	 * The list must be non-null and the position in range, or List.remove throws.
	 */
	public void remove(int position)
	{
		this.mList.remove(position);
		this.notifyDataSetChanged();
	}

	public void insert(sickbean bean)
	{
		// Adding at index 0 puts the new record at the top, where getView hides its divider.
		this.mList.add(0, bean);
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		System.out.println("CircleAdaptr getView----------" + position);
		int itemViewType = ITEM_VIEW_TYPE_IMAGE;
		ViewHolder holder;
		if (convertView == null)
		{
			holder = new ViewHolder();
			// A ViewStub can inflate only once, so the stub is filled here, on fresh views only,
			// and recycled rows reuse the inflated grid.
			convertView = View.inflate(mcontext, R.layout.item_sick, null);
			ViewStub linkOrImgViewStub = (ViewStub) convertView
					.findViewById(R.id.linkOrImgViewStub);
			switch (itemViewType)
			{
			case ITEM_VIEW_TYPE_IMAGE:
				linkOrImgViewStub
						.setLayoutResource(R.layout.viewstub_imgbody);
				linkOrImgViewStub.inflate();
				MultiImageView multiImageView = ((MultiImageView) convertView
						.findViewById(R.id.multiImagView));
				// If the stub layout lacks the grid id, the holder keeps a null grid.
				if (multiImageView != null)
				{
					holder.multiImageView = multiImageView;
				}
				break;
			default:
				break;
			}

			TextView txaddress = (TextView) convertView
					.findViewById(R.id.tx_address);
			holder.txaddress = txaddress;
			TextView txtime = (TextView) convertView.findViewById(R.id.tx_time);
			holder.txtime = txtime;
			View sub1 = (View)convertView.findViewById(R.id.view_sub1);
			holder.sub1 = sub1;
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		switch (itemViewType)
		{
		case ITEM_VIEW_TYPE_ADD:
			holder.txaddress.setText("点击上传");
			holder.txtime.setText(date);
			holder.sub1.setVisibility(View.INVISIBLE);
			break;
		case ITEM_VIEW_TYPE_IMAGE:
			if (mList != null)
			{
				// Only the top row hides the sub1 view; for example, rows 1 and 2 show it.
				if(position == 0)
				{
					holder.sub1.setVisibility(View.INVISIBLE);
				}
				else
				{
					holder.sub1.setVisibility(View.VISIBLE);
				}
				holder.txtime.setVisibility(View.VISIBLE);
				holder.txaddress.setVisibility(View.VISIBLE);
				// This is the string fixData built from the record's timestamp.
				holder.txtime.setText(mList.get(position).date);
				holder.txaddress.setText(mList.get(position).medicalContext);

				// Final so the click listener below can capture this row's photo list.
				final List<String> photos = mList.get(position).photos;
				if (photos != null && photos.size() > 0)
				{
					// A recycled row may have been set GONE by an earlier record with no photos,
					// so visibility is reset each time.
					holder.multiImageView.setVisibility(View.VISIBLE);
					holder.multiImageView.setList(photos);
					holder.multiImageView
							.setOnItemClickListener(new MultiImageView.OnItemClickListener()
							{
								@Override
								public void onItemClick(View view, int position)
								{
									// The pager reads this static size, so it is set before the
									// activity starts.
									ImagePagerActivity.imageSize = new ImageSize(view.getMeasuredWidth(),
											view.getMeasuredHeight());
									ImagePagerActivity.startImagePagerActivity(mcontext, photos, position);
								}
							});
				}
				else
				{
					holder.multiImageView.setVisibility(View.GONE);
				}

			}
			break;
		default:
			break;
		}

		return convertView;
	}

	class ViewHolder
	{
		public TextView urlContentTv;
		public ImageView urlImageIv;
		public View sub1;

		MultiImageView multiImageView;

		TextView txtime;
		TextView txaddress;
	}
}
