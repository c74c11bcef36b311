/*
 * Binds MenuModel items to text-only rows, with the layout chosen by the style passed to the
 * constructor. Ad items hide the main layout and fill the ad container through
 * Constants.setupNativeAds with style 2. Entries show main and sub text, forward taps to the
 * listener with the position read at tap time, and show a lock overlay until unlocked.
 */
package com.brivetec.home.company_18.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_18.R;
import com.brivetec.home.company_18.constants.Constants;
import com.brivetec.home.company_18.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

        private Integer selectedPosition = 0;
        private final OnItemClickListener mListener;
        private Activity context;
        /**
         * Layout selector: 2 picks item_menu_3, and any other value, including the default 1,
         * picks item_menu.
         */
        private int style = 1;
        public interface OnItemClickListener {
            void onClick(View view, int position, MenuModel data);
        }

        public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
            mListener = listener;
            this.context = context;
            this.style = style;
        }

        @Override
        protected ViewHolder onCreateViewHolder(final LayoutInflater inflater, ViewGroup parent, int viewType) {
            // Both layouts must contain every view the ViewHolder looks up, since the same holder
            // class serves either.
            if(style == 2)
                return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
            return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final MenuModel data = getItem(holder.getAdapterPosition());

            // The visibility of both layouts is set on each bind, so a recycled holder never keeps
            // the other state.
            if(data.isAds()){
                holder.llAds.setVisibility(View.VISIBLE);
                holder.rlMain.setVisibility(View.GONE);
                Constants.setupNativeAds(holder.llAds, context, 2);
            }
            else {
                holder.rlMain.setVisibility(View.VISIBLE);
                holder.llAds.setVisibility(View.GONE);
                holder.tvMain.setText(data.getMainText());
                // No image is bound here, only the two text fields.
                holder.tvSub.setText(data.getSubText());

                holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), data));

                // Locked entries keep the overlay visible.
                holder.overlayView.setVisibility(data.isUnlock() ? View.GONE : View.VISIBLE);
            }
        }

        public int getSelectedItem() {
            return selectedPosition;
        }

        public void setSelectedItem(Integer selectedItem){
            selectedPosition = selectedItem;
        }

        public class ViewHolder extends BaseViewHolder {
            @BindView(R.id.tvSub)
            TextView tvSub;
            @BindView(R.id.tvMain)
            TextView tvMain;
            @BindView(R.id.overlayView)
            RelativeLayout overlayView;
            @BindView(R.id.rlMain)
            RelativeLayout rlMain;
            @BindView(R.id.llAds)
            LinearLayout llAds;

            public ViewHolder(View v) {
                super(v);

                tvSub = v.findViewById(R.id.tvSub);
                tvMain = v.findViewById(R.id.tvMain);
                overlayView = v.findViewById(R.id.overlayView);
                rlMain = v.findViewById(R.id.rlMain);
                llAds = v.findViewById(R.id.llAds);
            }
        }
}
