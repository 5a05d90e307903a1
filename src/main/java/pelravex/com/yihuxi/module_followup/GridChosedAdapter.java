/*
 * Draws the photo grid from a list of photo beans that the form owns and passes in, holding the
 * form's own list reference rather than a copy. getCount decides whether an add cell follows the
 * photos. getView draws each cell, either the add cell or a photo with its delete mark. The
 * adapter never changes imgBeans itself: a delete tap only hands the tapped mark to the callback,
 * so any change to the grid comes from the caller editing its list and redrawing.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;

/**
 * The photo grid of a follow-up form: one cell per photo of imgBeans (a local file, or a stored
 * photo's server path), each with a delete mark whose tag is the photo's index, then one "add"
 * cell while fewer than limit photos are chosen. The form opens the camera from the add cell
 * (position == imgBeans.size()) and a preview from a photo cell.
 */
public class GridChosedAdapter extends BaseAdapter {

    /** Deleting a photo: the form gets the tapped delete mark, tagged with the photo's index. */
    public interface Callback {
        void click(View v);
    }

    private final int limit;
    private final Context context;
    private final List<String> img;
    private final List<ImgBean> imgBeans;
    private final Callback callback;
    /** 1: the photos of a stored record (from the server), 2: photos chosen in this form. */
    private final int type;

    public GridChosedAdapter(int limit, Context context, List<String> img, List<ImgBean> imgBeans, Callback callback, int type) {
        this.limit = limit;
        this.context = context;
        this.img = img;
        this.imgBeans = imgBeans;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as no photos, so the grid still shows the single add cell. With limit
        // 3, two photos give 3 cells (two photos plus add), and three photos give 3 cells with no
        // add cell.
        int n = imgBeans == null ? 0 : imgBeans.size();
        return n < limit ? n + 1 : n;
    }

    @Override
    public Object getItem(int position) {
        // The position just past the photos is the add cell, which has no bean, so null is
        // returned for it.
        return position < imgBeans.size() ? imgBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflated views are reused for any position, so every view state is set again below. For
        // example, the delete mark hidden for the add cell is made visible again for photos.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.partf_item_grid_chosed, parent, false);
        }
        ImageView photo = (ImageView) convertView.findViewById(R.id.partf_grid_img);
        ImageView delete = (ImageView) convertView.findViewById(R.id.partf_grid_delete);
        // This cell exists only when getCount added it, meaning fewer than limit photos are
        // chosen; its delete mark is hidden.
        if (position == imgBeans.size()) {
            photo.setImageResource(android.R.drawable.ic_input_add);
            delete.setVisibility(View.GONE);
            return convertView;
        }
        ImgBean bean = imgBeans.get(position);
        // Photos chosen in this form (type 2) prefer the local file. Otherwise the server path is
        // tried first and the local file is the fallback.
        if (type == 2 && !TextUtils.isEmpty(bean.getImgLocal())) {
            photo.setImageBitmap(BitmapFactory.decodeFile(bean.getImgLocal()));
        } else if (!TextUtils.isEmpty(bean.getImginternet())) {
            // The stored path is appended to SystemConfig.FileUrl with a "/" between them, and
            // Glide loads the result into the cell.
            Glide.with(context).load(SystemConfig.FileUrl + "/" + bean.getImginternet()).into(photo);
        } else if (!TextUtils.isEmpty(bean.getImgLocal())) {
            photo.setImageBitmap(BitmapFactory.decodeFile(bean.getImgLocal()));
        }
        delete.setVisibility(View.VISIBLE);
        // The tag is set on every bind because a reused view still carries the index of the photo
        // it showed before.
        delete.setTag(position);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(v);
            }
        });
        return convertView;
    }
}
