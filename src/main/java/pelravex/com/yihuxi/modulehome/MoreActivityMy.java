/*
 * Shows a fixed menu of four health-record tiles in a three-column grid, under a title bar whose
 * back area closes the screen. MenuAdapter draws each tile from its position and reports taps
 * through an OnItemClick callback. The activity opens BloodSmok only for the fourth tile; taps on
 * the other three are received but start nothing.
 */
package pelravex.com.yihuxi.modulehome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.List;

import pelravex.com.yihuxi.adapter.OnItemClick;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.DividerGridItemDecoration;
import pelravex.com.yihuxi.widget.SquareLayout;

public class MoreActivityMy extends MyBaseActivity {
    RecyclerView mRecyclerView;
    private List<String> mDatas;
    private MenuAdapter mAdapter;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Looked up after setContentView. With four items in three columns the grid shows two
        // rows, with the smoking tile alone on the second row.
        mRecyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(new MenuAdapter(new OnItemClick() {
            @Override
            public void click(int position) {
                // Position 3 is the smoking tile; positions 0 to 2 have no case, so tapping them
                // does nothing.
                switch (position) {
                    case 3:
                        startActivity(new Intent(MoreActivityMy.this, BloodSmok.class));
                        break;
                }
            }
        }));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));

    }

    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyViewHolder> {
        public OnItemClick listener;

        /**
         * Every tile uses this one callback, which receives the position the tile was bound to.
         */
        public MenuAdapter(OnItemClick c) {
            this.listener = c;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // attachToRoot is false because the RecyclerView attaches the item view itself.
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(
                    MoreActivityMy.this).inflate(R.layout.item_menu, viewGroup,
                    false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // A new listener is set on each bind, so a recycled holder reports the position it was
            // last bound to.
            holder.bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.click(position);
                }
            });
            // Icon and label depend only on position. A position outside 0 to 3 would keep
            // whatever the recycled holder last showed.
            switch (position) {
                case 0:
                    holder.icon.setImageResource(R.mipmap.pressure);
                    holder.tv.setText("血压");
                    break;
                case 1:
                    holder.icon.setImageResource(R.mipmap.bloodsugar);
                    holder.tv.setText("血糖");
                    break;
                case 2:
                    holder.icon.setImageResource(R.mipmap.oxy);
                    holder.tv.setText("血氧");
                    break;
                case 3:
                    holder.icon.setImageResource(R.mipmap.smoke);
                    holder.tv.setText("吸烟量");
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at the four tiles handled in onBindViewHolder.
            return 4;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView tv;
            SquareLayout bg;

            /**
             * Looks up the container, icon and label once per holder, so binding does not search
             * the view tree again.
             */
            public MyViewHolder(View view) {
                super(view);
                bg = (SquareLayout) view.findViewById(R.id.lin_content);
                icon = (ImageView) view.findViewById(R.id.img_menu);
                tv = (TextView) view.findViewById(R.id.tx_menu);

            }
        }

    }
}
