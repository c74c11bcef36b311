/*
 * Binds HomeModel items to item_home rows for a RecyclerView, where each item is either an ad slot
 * or a content card. Ad items hide the card and hand the ad container to Constants.setupNativeAds.
 * Content items show the name, load the image from a drawable resource or an asset file, forward
 * taps to the listener given in the constructor, and show a lock overlay until the item is
 * unlocked. The ViewHolder looks up every view once, when the row is created.
 */
package com.brivetec.home.company_18.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_18.R;
import com.brivetec.home.company_18.constants.Constants;
import com.brivetec.home.company_18.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

        private Integer selectedPosition = 0;
        private final OnItemClickListener mListener;
        private Activity context;

        public interface OnItemClickListener {
            void onClick(View view, int position, HomeModel data);
        }

        public HomeAdapter(Activity context, OnItemClickListener listener) {
            mListener = listener;
            this.context = context;
        }

        @Override
        protected ViewHolder onCreateViewHolder(final LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Reads the holder's current adapter position instead of the position argument.
            final HomeModel data = getItem(holder.getAdapterPosition());

            if(data.isAds()){
                holder.cardView.setVisibility(View.GONE);
                holder.llAds.setVisibility(View.VISIBLE);
                // The ad setup gets style value 1 here, where the menu adapters pass 2.
                Constants.setupNativeAds(holder.llAds, context, 1);
            }
            else {
                holder.cardView.setVisibility(View.VISIBLE);
                holder.llAds.setVisibility(View.GONE);

                // An empty name hides the title view; any other name shows it again.
                holder.tvName.setVisibility(data.getName().equals("") ? View.GONE : View.VISIBLE);
                holder.tvName.setText(data.getName());

                // An empty URL means the image is a drawable resource id; any other value is
                // opened as a path inside the app's assets.
                if(data.getUrl().equals(""))
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, data.getImage()));
                else {
                    try {
                        InputStream ims = context.getAssets().open(data.getUrl());
                        holder.ivImage.setImageDrawable(Drawable.createFromStream(ims, null));
                        // Closed only after the drawable has been decoded from it.
                        ims.close();
                    } catch (IOException ex) {
                        // If the asset cannot be opened, binding stops here, before the click
                        // listener and overlay of this row are set.
                        return;
                    }
                }

                // The position is read at tap time, so a row that moved after binding reports its
                // current index.
                holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), data));

                // The overlay covers the card while the item is locked and is hidden once it is
                // unlocked.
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
            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.ivImage)
            ImageView ivImage;
            @BindView(R.id.overlayView)
            RelativeLayout overlayView;
            @BindView(R.id.llAds)
            LinearLayout llAds;
            @BindView(R.id.cardView)
            CardView cardView;
            public ViewHolder(View v) {
                super(v);

                tvName = v.findViewById(R.id.tvName);
                ivImage = v.findViewById(R.id.ivImage);
                overlayView = v.findViewById(R.id.overlayView);
                llAds = v.findViewById(R.id.llAds);
                cardView = v.findViewById(R.id.cardView);
            }
        }
    }
