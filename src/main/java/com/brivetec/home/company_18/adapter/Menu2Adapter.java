/*
 * Binds MenuModel items to item_menu_2 rows, each either an ad slot or a menu entry. Ad items hide
 * the main layout and fill the ad container through Constants.setupNativeAds with style 2. Entries
 * show the main text and a drawable-resource image, forward taps to the constructor's listener
 * with the current position, and show a lock overlay until unlocked.
 */
package com.brivetec.home.company_18.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_18.R;
import com.brivetec.home.company_18.constants.Constants;
import com.brivetec.home.company_18.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

        private Integer selectedPosition = 0;
        private final OnItemClickListener mListener;
        private Activity context;

        public interface OnItemClickListener {
            void onClick(View view, int position, MenuModel data);
        }

        public Menu2Adapter(Activity context, OnItemClickListener listener) {
            mListener = listener;
            this.context = context;
        }

        @Override
        protected ViewHolder onCreateViewHolder(final LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new Menu2Adapter.ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final MenuModel data = getItem(holder.getAdapterPosition());

            // Exactly one of the two layouts is visible, and both are set on every bind because a
            // recycled holder may still show the other.
            if(data.isAds()){
                holder.llAds.setVisibility(View.VISIBLE);
                holder.rlMain.setVisibility(View.GONE);
                Constants.setupNativeAds(holder.llAds, context, 2);
            }
            else {
                holder.rlMain.setVisibility(View.VISIBLE);
                holder.llAds.setVisibility(View.GONE);
                holder.tvMain.setText(data.getMainText());

                // Unlike the home adapter, the image here always comes from a drawable resource
                // id, never from assets.
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, data.getImage()));

                // The position is read when the tap happens, not when the row is bound.
                holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), data));

                // Locked entries keep the overlay visible over the row.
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
            @BindView(R.id.ivImage)
            ImageView ivImage;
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

                ivImage = v.findViewById(R.id.ivImage);
                tvMain = v.findViewById(R.id.tvMain);
                overlayView = v.findViewById(R.id.overlayView);
                rlMain = v.findViewById(R.id.rlMain);
                llAds = v.findViewById(R.id.llAds);
            }
        }
}
