/*
 * Shows a filterable, letter-sectioned list of users, each with a selection mark. mList is the
 * full source. filteruser holds the rows on screen and is rebuilt and sorted by Query, so the list
 * stays empty until Query is called. ToggleChose edits the caller's chosed list in place.
 * getSections builds the maps that the two position/section lookups read, so it has to run before
 * them.
 */
package pelravex.com.yihuxi.module_move;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pelravex.com.yihuxi.famous.R;

public class ForChoseAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Rows actually displayed; getCount, getItem, getView and getSections all index this list, not
	 * mList.
	 */
	private List<MyUserInfo> filteruser = new ArrayList<>();
	protected LayoutInflater mInflater;
	protected Context mcontext;
	protected List<MyUserInfo> mList;
	protected List<MyUserInfo> chosed;
	protected boolean muti;

	/**
	 * Empty or null text copies all of mList. Otherwise a user matches if the nickname or any
	 * non-null address part contains the text. The else-if chain adds each user at most once, and
	 * userNickName is read without a null check.
	 */
	public void Query(String searchtx) {
		filteruser.clear();
		if (TextUtils.isEmpty(searchtx)) {

			filteruser.addAll(this.mList);

		} else {
			for (int i = 0; i < mList.size(); i++) {
				if (mList.get(i).userNickName.contains(searchtx)) {
					filteruser.add(mList.get(i));
				} else if (mList.get(i).province != null && mList.get(i).province.contains(searchtx)) {
					filteruser.add(mList.get(i));
				} else if (mList.get(i).city != null && mList.get(i).city.contains(searchtx)) {
					filteruser.add(mList.get(i));
				} else if (mList.get(i).county != null && mList.get(i).county.contains(searchtx)) {
					filteruser.add(mList.get(i));
				} else if (mList.get(i).town != null && mList.get(i).town.contains(searchtx)) {
					filteruser.add(mList.get(i));
				} else if (mList.get(i).village != null && mList.get(i).village.contains(searchtx)) {
					filteruser.add(mList.get(i));
				}
			}

		}
		// Equal initials sort by nickname. Otherwise "#" goes after every other letter, and the
		// rest compare as strings. Example: "B" against "#" returns -1, so B rows come first.
		Collections.sort(filteruser,new Comparator<MyUserInfo>() {

			@Override
			public int compare(MyUserInfo lhs, MyUserInfo rhs) {
				if ((lhs.initialLetter).equals((rhs.initialLetter))) {
					return lhs.userNickName.compareTo(rhs.userNickName);
				} else {
					if ("#".equals(lhs.initialLetter)) {
						return 1;
					} else if ("#".equals(rhs.initialLetter)) {
						return -1;
					}
					return lhs.initialLetter.compareTo(rhs.initialLetter);
				}
			}
		});
		this.notifyDataSetChanged();
	}

	/**
	 * position indexes filteruser. Multi mode toggles membership using contains and remove, which
	 * compare with MyUserInfo.equals. Single mode replaces the list contents with just this user.
	 */
	public void ToggleChose(int position) {
		MyUserInfo cache = filteruser.get(position);
		if (muti) {
			if (chosed.contains(cache)) {
				chosed.remove(cache);
			} else {
				chosed.add(cache);
			}

		} else {
			chosed.clear();
			chosed.add(cache);
		}
		this.notifyDataSetChanged();
	}

	public ForChoseAdapter(Context context, List<MyUserInfo> list, List<MyUserInfo> chosed, boolean muti) {
		this.mcontext = context;
		this.mList = list;
		this.mInflater = LayoutInflater.from(context);
		this.chosed = chosed;
		this.muti = muti;
	}

	@Override
	public int getCount() {
		return filteruser.size();
	}

	@Override
	public Object getItem(int position) {
		return filteruser.get(position);
	}

	@Override
	public long getItemId(int i) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		Holder holder = null;

		if (view == null) {
			view = mInflater.inflate(R.layout.item_remove_user, null);
			holder = new Holder(view);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}

		// 如果是第一个可见的，则显示索引
		String header = filteruser.get(position).initialLetter;
		// A header shows on the first row of each run of equal initialLetter, and a null or empty
		// letter hides it. Example: rows A, A, B show headers on rows 0 and 2.
		if (position == 0 || header == null
				|| !header.equals(((MyUserInfo) getItem(position - 1)).initialLetter)) {
			if (TextUtils.isEmpty(header)) {
				holder.headerView.setVisibility(View.GONE);
			} else {
				holder.headerView.setVisibility(View.VISIBLE);
				holder.headerView.setText(header);
			}

		} else {
			holder.headerView.setVisibility(View.GONE);
		}

		// Avatar, nickname and address come from MyUserInfoCache looked up by the user's id, not
		// from the MyUserInfo fields.
		MyUserInfoCache.getInstance().setUserAvatar(mcontext, filteruser.get(position).id, holder.avatar);
		MyUserInfoCache.getInstance().setUserNick(filteruser.get(position).id, holder.nickname);
		MyUserInfoCache.getInstance().setUserAddress(filteruser.get(position).id, holder.address, "  ");
		// Both branches set the image, so a recycled row does not keep the previous user's check
		// state.
		if (chosed.contains(filteruser.get(position))) {
			holder.checkimg.setImageResource(R.drawable.nim_contact_checkbox_checked_green);
		} else {
			holder.checkimg.setImageResource(R.drawable.nim_contact_checkbox_checked_grey);
		}

		return view;
	}

	// ********************* SectionIndexer接口实现 *****************//

	// 放置A,B,C...
	private SparseIntArray positionOfSection;
	/**
	 * sectionOfPosition maps a row to its section, and positionOfSection maps a section to its
	 * first row; both are filled by getSections.
	 */
	private SparseIntArray sectionOfPosition;
	List<String> list;

	@Override
	public Object[] getSections() {
		// Rebuilds both maps from the current filteruser order. Section 0 is the search header and
		// owns row 0. From row 1 on, a new section starts when a row's letter differs from the
		// last section name. Rows A, A, B give sections [header, A, B] with first rows 0, 1, 2.
		// Once a null letter becomes a section, later rows all stay in it.
		positionOfSection = new SparseIntArray();
		sectionOfPosition = new SparseIntArray();
		int count = getCount();
		list = new ArrayList<String>();
		list.add(mcontext.getString(R.string.search_header));
		positionOfSection.put(0, 0);
		sectionOfPosition.put(0, 0);
		for (int i = 1; i < count; i++) {
			String letter = ((MyUserInfo) getItem(i)).initialLetter;
			int section = list.size() - 1;
			if (list.get(section) != null && !list.get(section).equals(letter)) {
				list.add(letter);
				section++;
				positionOfSection.put(section, i);
			}
			sectionOfPosition.put(i, section);
		}
		return list.toArray(new String[list.size()]);
	}

	@Override
	public int getPositionForSection(int section) {
		// Reads a map from getSections, which must have run first. A missing key returns 0, so
		// unknown sections map to row 0.
		return positionOfSection.get(section);
	}

	@Override
	public int getSectionForPosition(int position) {
		return sectionOfPosition.get(position);
	}

	/**
	 * Views of one item_remove_user row, bound by ButterKnife in the constructor.
	 */
	class Holder {

		@BindView(R.id.imgSelect)
		ImageView checkimg;
		@BindView(R.id.img_head)
		CircleImageView avatar;
		@BindView(R.id.tv_nickname)
		TextView nickname;
		@BindView(R.id.user_address)
		TextView address;
		@BindView(R.id.header)
		TextView headerView;

		public Holder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
