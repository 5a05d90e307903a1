/*
 * Drives a gallery of avatars for the contacts picked so far, backed by the caller's list.
 * addContact keeps one null at the end of that list. getCount adds one more slot past the list.
 * Null entries and the extra slot are both drawn as the empty dot avatar. getSelectedContacts
 * returns everything before the last element.
 */
package pelravex.com.yihuxi.module_move;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.List;

import pelravex.com.yihuxi.famous.R;

public class ChosedAdapter extends BaseAdapter {

    private Context context;
    private List<MyUserInfo> selectedContactItems;

    public ChosedAdapter(Context context, List<MyUserInfo> chosed) {
        this.context = context;
        selectedContactItems = chosed;
    }

    @Override
    public int getCount() {
        // One more than the list size, so the last position has no list entry and getView draws
        // the dot avatar there.
        return selectedContactItems.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Positions at or past the list end return null instead of throwing.
        return i >= selectedContactItems.size() ? null : selectedContactItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        CircleImageView imageView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choseduser_gallery, null);
            imageView = (CircleImageView) convertView.findViewById(R.id.contact_select_area_image);
            GalleryItemViewHolder holder = new GalleryItemViewHolder();
            holder.imageView = imageView;
            convertView.setTag(holder);
        } else {
            GalleryItemViewHolder holder = (GalleryItemViewHolder) convertView.getTag();
            imageView = holder.imageView;
        }

        if (position >= selectedContactItems.size()) {
            imageView.setBackgroundResource(R.drawable.nim_contact_select_dot_avatar);
            imageView.setImageDrawable(null);
        } else {
            // Any exception from the lookup or the avatar cache is swallowed, and the image keeps
            // whatever it showed before.
            try {
                MyUserInfo info = selectedContactItems.get(position);

                if (info == null) {
                    imageView.setBackgroundResource(R.drawable.nim_contact_select_dot_avatar);
                    imageView.setImageDrawable(null);
                } else {
                    MyUserInfoCache.getInstance().setUserAvatar(context, selectedContactItems.get(position).getAccount(), imageView);
                }

            } catch (Exception e) {

            }
        }

        return convertView;
    }

    class GalleryItemViewHolder {

        CircleImageView imageView;
    }

    /**
     * Keeps exactly one trailing null. A null at the end is removed, the contact is appended, and
     * a new null is appended. Example: [a, null] plus b gives [a, b, null], and an empty list plus
     * b gives [b, null].
     */
    public void addContact(MyUserInfo contact) {
        if (selectedContactItems.size() > 0) {
            MyUserInfo iContact = selectedContactItems.get(selectedContactItems.size() - 1);
            if (iContact == null) {
                selectedContactItems.remove(selectedContactItems.size() - 1);
            }
        }

        selectedContactItems.add(contact);

        selectedContactItems.add(null);
    }

    /**
     * Removes every entry whose emchatID equals the contact's and skips null slots. It uses the
     * iterator's remove so the list can shrink during the walk. A null contact changes nothing,
     * and each non-null entry needs a non-null emchatID.
     */
    public void removeContact(MyUserInfo contact) {
        if (contact != null) {
            Iterator<MyUserInfo> iterator = selectedContactItems.iterator();

            while (iterator.hasNext()) {
                MyUserInfo iContact = iterator.next();
                if (iContact == null)
                    continue;

                if (iContact.emchatID.equals(contact.emchatID)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Removes by index with no bounds or sentinel check, so it can also remove the trailing null.
     */
    public MyUserInfo remove(int pos) {
        return selectedContactItems.remove(pos);
    }

    public List<MyUserInfo> getSelectedContacts() {
        // Returns a view of all elements but the last, which relies on the last one being
        // addContact's null. On an empty list the end index is -1 and subList throws.
        return selectedContactItems.subList(0, selectedContactItems.size() - 1);
    }
}
