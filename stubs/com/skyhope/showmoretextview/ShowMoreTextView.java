// Stand-in for the ShowMoreTextView library (com.skyhope, not served by the registry): only what this app calls.
package com.skyhope.showmoretextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows at most {@code showingChar} characters and {@code showingLine} lines of
 * its text, followed by "... " and the 'more' text in its colour. A tap shows the whole text
 * followed by the 'less' text; another tap collapses it again. A limit of 0 means none. The
 * settings and the text may be set in any order: each change lays the text out again.
 */
public class ShowMoreTextView extends TextView {
    private static final String ELLIPSIS = "... ";

    // Left at their defaults while TextView's constructor sets the XML text.
    private boolean ready;
    private CharSequence fullText;
    private int showingChar;
    private int showingLine;
    private String moreText;
    private String lessText;
    private int moreColor;
    private int lessColor;
    private boolean expanded;
    private boolean collapsible;

    public ShowMoreTextView(Context context) {
        this(context, null);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        moreText = "Show more";
        lessText = "Show less";
        ColorStateList links = getLinkTextColors();
        moreColor = links != null ? links.getDefaultColor() : getCurrentTextColor();
        lessColor = moreColor;
        fullText = getText();
        setClickable(true);
        ready = true;
        render();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ready) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        expanded = false;
        render();
    }

    public void setShowingChar(int count) {
        showingChar = Math.max(0, count);
        render();
    }

    public void setShowingLine(int lines) {
        showingLine = Math.max(0, lines);
        render();
    }

    public void addShowMoreText(String text) {
        moreText = text == null ? "" : text;
        render();
    }

    public void addShowLessText(String text) {
        lessText = text == null ? "" : text;
        render();
    }

    public void setShowMoreColor(int color) {
        moreColor = color;
        render();
    }

    public void setShowLessTextColor(int color) {
        lessColor = color;
        render();
    }

    /** A tap expands collapsed text and collapses expanded text. */
    @Override
    public boolean performClick() {
        boolean toggled = collapsible;
        if (toggled) {
            expanded = !expanded;
            render();
        }
        return super.performClick() || toggled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The line limit depends on the width: lay the text out again once it is known.
        if (w != oldw && showingLine > 0) {
            post(this::render);
        }
    }

    private void render() {
        if (!ready) {
            return;
        }
        CharSequence prefix = collapsedPrefix();
        collapsible = prefix != null;
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (!collapsible) {
            shown.append(fullText);
        } else if (expanded) {
            shown.append(fullText).append(' ');
            appendColored(shown, lessText, lessColor);
        } else {
            shown.append(prefix).append(ELLIPSIS);
            appendColored(shown, moreText, moreColor);
        }
        if (showingLine > 0) {
            setMaxLines(collapsible && !expanded ? showingLine : Integer.MAX_VALUE);
        }
        super.setText(shown, BufferType.SPANNABLE);
    }

    /**
     * The start of the text shown when collapsed, or null when the whole text is within the
     * limits. The line limit is applied only once the view has a width.
     */
    private CharSequence collapsedPrefix() {
        CharSequence text = fullText;
        int end = text.length();
        boolean cut = false;
        if (showingChar > 0 && end > showingChar) {
            end = showingChar;
            cut = true;
        }
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (showingLine > 0 && width > 0) {
            if (!cut && fits(text, width)) {
                return null;
            }
            Layout layout = layout(text.subSequence(0, end), width);
            if (layout.getLineCount() > showingLine) {
                end = layout.getLineEnd(showingLine - 1);
                cut = true;
            }
            // Make room for the "... more" suffix within the line limit.
            while (end > 0 && !fits(withSuffix(text, end), width)) {
                end--;
            }
        }
        return cut ? trimEnd(text.subSequence(0, end)) : null;
    }

    private CharSequence withSuffix(CharSequence text, int end) {
        return new SpannableStringBuilder(trimEnd(text.subSequence(0, end)))
                .append(ELLIPSIS).append(moreText);
    }

    private boolean fits(CharSequence text, int width) {
        return layout(text, width).getLineCount() <= showingLine;
    }

    @SuppressWarnings("deprecation")
    private Layout layout(CharSequence text, int width) {
        // The constructor form works on every API level the app may run on.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    private static void appendColored(SpannableStringBuilder out, String text, int color) {
        if (text.isEmpty()) {
            return;
        }
        int start = out.length();
        out.append(text);
        out.setSpan(new ForegroundColorSpan(color), start, out.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
