package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import pelravex.com.yihuxi.module_followup.bean.ImgBean;

/**
 * Photo grid of a follow-up form: one cell per photo (the local file, or the server path of a saved
 * one) with a delete mark, then an add cell while fewer than limit photos are chosen. The form opens
 * the camera for the add cell (position == photo count) and a preview for the others. Tapping a
 * delete mark hands the view, tagged with its position, to the form's Callback. Mode 1 is a saved
 * record's grid, whose server photos keep no delete mark; mode 2 a new one.
 */
public class GridChosedAdapter extends BaseAdapter {

    /** The form's handler of a delete mark; the view's tag is the photo's position. */
    public interface Callback {
        void click(View v);
    }

    private final int limit;
    private final Context context;
    private final List<ImgBean> imgs;
    private final Callback callback;
    private final int mode;

    public GridChosedAdapter(int limit, Context context, List<String> paths, List<ImgBean> imgs, Callback callback, int mode) {
        this.limit = limit;
        this.context = context;
        this.imgs = imgs;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return imgs.size() < limit ? imgs.size() + 1 : imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return position < imgs.size() ? imgs.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        if (position == imgs.size()) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(30);
            add.setGravity(Gravity.CENTER);
            cell.addView(add, new FrameLayout.LayoutParams(size, size));
            return cell;
        }
        ImgBean img = imgs.get(position);
        ImageView photo = new ImageView(context);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(photo, new FrameLayout.LayoutParams(size, size));
        if (img.getImgLocal() != null) {
            Glide.with(context).load(new File(img.getImgLocal())).into(photo);
        } else if (img.getImginternet() != null) {
            Glide.with(context).load(img.getImginternet()).into(photo);
        }
        if (!(mode == 1 && "2".equals(img.getImgSuccess()))) {
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTag(position);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.click(v);
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        return cell;
    }
}
