/*
 * Turns a list of TextViewModel into rows of item_textview_list. BaseAdapter supplies the inflater
 * and the item lookup; this class inflates each row, fills its heading and its HTML body, and
 * passes each row tap on to the listener given at construction.
 */
package com.brivetec.home.company_18.adapter;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import com.brivetec.home.company_18.R;
import com.brivetec.home.company_18.model.TextViewModel;

/**
 * Binds TextViewModel rows: a heading, hidden when empty, and an HTML body whose links open.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

        /**
         * Called on each row tap with the tapped view, the row's position and its model.
         */
        private final OnItemClickListener mListener;

        public interface OnItemClickListener {
            void onClick(View view, int position, TextViewModel data);
        }

        public TextViewListAdapter(Activity context, OnItemClickListener listener) {
            mListener = listener;
        }

        @Override
        protected ViewHolder onCreateViewHolder(final LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Kept final so the click lambda below reports the model bound here, even if the
            // holder is later asked for its position again.
            final TextViewModel data = getItem(holder.getAdapterPosition());

            // Set both ways, because a recycled holder keeps the state of its previous row.
            holder.tvTitle.setVisibility(data.getTitle().equals("") ? View.GONE : View.VISIBLE);
            holder.tvTitle.setText(data.getTitle());

            // Parses the body's HTML into styled text, so tags such as <a href> become spans and
            // never show as literal markup.
            holder.tvContent.setText(HtmlCompat.fromHtml(data.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Lets a tap on an <a> link open it.
            holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            // The position is read when the tap happens, not at bind time, so a row that has moved
            // since binding reports where it is now.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), data));
        }

        public class ViewHolder extends BaseViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvContent)
            TextView tvContent;

            public ViewHolder(View v) {
                super(v);

                // Looked up directly here, so both fields are set as soon as the holder exists and
                // before any bind.
                tvTitle = v.findViewById(R.id.tvTitle);
                tvContent = v.findViewById(R.id.tvContent);
            }
        }
}
