/*
 * Binds HomeModel items to item_menu_text_list rows that pair an optional text block with an
 * image. makeSpannable turns the bold tags in the text into bold spans, and the text view is
 * hidden when there is no text. The image comes from a drawable resource or from an asset file,
 * and asset images also get a tap handler that launches MenuGambarDetailActivity.
 */
package com.brivetec.home.company_18.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_18.MenuGambarDetailActivity;
import com.brivetec.home.company_18.R;
import com.brivetec.home.company_18.localData.CustomTypefaceSpan;
import com.brivetec.home.company_18.model.HomeModel;
import com.brivetec.home.company_18.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

        private Integer selectedPosition = 0;
        private final OnItemClickListener mListener;
        private Activity context;

        public interface OnItemClickListener {
            void onClick(View view, int position, MenuModel data);
        }

        public MenuTextDetailAdapter(Activity context, OnItemClickListener listener) {
            mListener = listener;
            this.context = context;
        }

        @Override
        protected ViewHolder onCreateViewHolder(final LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final HomeModel data = getItem(holder.getAdapterPosition());

            // A null text hides the text view; an empty string still shows it.
            if(data.getText() != null) {
                holder.tvText.setVisibility(View.VISIBLE);
                // Only the bold tags are converted; any other markup in the text stays as literal
                // characters.
                holder.tvText.setText(makeSpannable(data.getText(), "<b>(.+?)</b>", "<b>", "</b>"));
            }
            else
                holder.tvText.setVisibility(View.GONE);

            // An empty URL selects the drawable resource id; any other value is an asset path.
            if(data.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, data.getImage()));
                // Needed because a recycled holder may still carry the tap handler set for an
                // earlier asset-image row.
                holder.ivImage.setOnClickListener(null);
            }
            else {
                try {
                    InputStream ims = context.getAssets().open(data.getUrl());
                    holder.ivImage.setImageDrawable(Drawable.createFromStream(ims, null));
                    ims.close();

                    // Only an asset image opens the detail page; a drawable row clears the
                    // listener. The detail page receives the asset path under the "image" extra.
                    holder.ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, MenuGambarDetailActivity.class);
                            intent.putExtra("image", data.getUrl());
                            context.startActivity(intent);
                        }
                    });
                } catch (IOException ex) {
                    // On a failed asset read the stack trace is printed, and the image keeps
                    // whatever drawable it already had.
                    ex.printStackTrace();
                    return;
                }
            }
        }

        public int getSelectedItem() {
            return selectedPosition;
        }

        public void setSelectedItem(Integer selectedItem){
            selectedPosition = selectedItem;
        }

        /**
         * Rebuilds target with each match of regex replaced by its inner text shown in bold, where
         * startTag and endTag give the lengths trimmed off each match. Example: "a <b>x</b> c"
         * matches "<b>x</b>", which is trimmed by 3 and 4 characters to "x"; the method appends "a
         * x", bolds index 2 to 3, then appends the tail " c". The lazy .+? keeps "<b>p</b>
         * <b>q</b>" as two spans. An empty "<b></b>" is not matched, and since . skips line
         * breaks, a bold run across one stays as raw tags.
         */
        public SpannableStringBuilder makeSpannable(String target, String regex, String startTag, String endTag) {
            StringBuffer sb = new StringBuffer();
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(target);

            while(m.find()) {
                // The buffer is cleared each round so it holds only the text since the previous
                // match plus this replacement.
                sb.setLength(0);
                String matchedStr = m.group();
                String temp = matchedStr.substring(startTag.length(), matchedStr.length() - endTag.length());
                // quoteReplacement keeps any $ or \ in the bold text from being read as group
                // references.
                m.appendReplacement(sb, Matcher.quoteReplacement(temp));
                ssBuilder.append(sb.toString());
                int startIdx = ssBuilder.length() - temp.length();
                int endIdx = ssBuilder.length();
                // Exclusive bounds stop the text appended after this match from taking on the bold
                // style.
                ssBuilder.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD),
                        startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            sb.setLength(0);
            // Appends whatever follows the last match, or the whole string when nothing matched.
            m.appendTail(sb);
            ssBuilder.append(sb.toString());
            return ssBuilder;
        }

        public class ViewHolder extends BaseViewHolder {
            @BindView(R.id.ivImage)
            ImageView ivImage;
            @BindView(R.id.tvText)
            TextView tvText;

            public ViewHolder(View v) {
                super(v);

                ivImage = v.findViewById(R.id.ivImage);
                tvText = v.findViewById(R.id.tvText);
            }
        }
}
