package com.ixvera.anyoneuser.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;

/**
 * A text of a lead-in and one or two highlighted links (e.g. "By registering, you agree to our
 * Terms of Use and Privacy Policy"). A tap on a link reports which one it was.
 */
public class DrawableTextView extends TextView {

    private ProtocolClickeListner protocolClickeListner;

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The lead-in followed by one link (position 0) drawn in {@code color}. */
    public DrawableTextView setTitle(Context context, int color, String lead, String link) {
        return setTitle(context, color, lead, new String[]{link});
    }

    /** The lead-in followed by two links (positions 0 and 1) joined by "and", drawn in {@code color}. */
    public DrawableTextView setTitle(Context context, int color, String lead, String link0, String link1) {
        return setTitle(context, color, lead, new String[]{link0, link1});
    }

    public void setProtocolClickeListner(ProtocolClickeListner protocolClickeListner) {
        this.protocolClickeListner = protocolClickeListner;
    }

    private DrawableTextView setTitle(Context context, int color, String lead, String[] links) {
        // The gap is a space in English and nothing in Chinese.
        String gap = context.getString(R.string.protocol_lead_gap);
        SpannableStringBuilder text = new SpannableStringBuilder(lead);
        for (int i = 0; i < links.length; i++) {
            text.append(i == 0 ? gap : context.getString(R.string.protocol_links_and));
            int start = text.length();
            text.append(links[i]);
            text.setSpan(new LinkSpan(i, links[i], color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        return this;
    }

    private class LinkSpan extends ClickableSpan {
        private final int position;
        private final String link;
        private final int color;

        LinkSpan(int position, String link, int color) {
            this.position = position;
            this.link = link;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (protocolClickeListner != null) {
                protocolClickeListner.protocol(position, link);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    public interface ProtocolClickeListner {
        /** {@code position} is the tapped link's place in the setTitle arguments (0 or 1). */
        void protocol(int position, String text);
    }
}
