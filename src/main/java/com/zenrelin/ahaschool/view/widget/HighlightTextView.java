/*
 * A TextView that turns <em>…</em> markup into colored text and shows a window of the string
 * around the highlights. setText stores the plain string form of the input, dropping any spans,
 * and matcherSignText rebuilds the display from it: highlighted pieces and the text between them,
 * a limited lead-in before the first highlight, everything after the last, and finally up to two
 * leading whitespace or punctuation characters removed.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightTextView extends AppCompatTextView {

    /**
     * One matched <em> pair: content has the tags stripped and length is its stripped length,
     * while start and end are positions in the original tagged text.
     */
    class HighLightStringBen {
        public String content;
        public int length;
        public int start;
        public int end;

        public HighLightStringBen() {
        }

        public HighLightStringBen(String content, int start, int end) {
            // Removes every run from '<' to the next '>', which strips the em tags.
            this.content = content.replaceAll("<[.[^>]]*>", "");
            this.start = start;
            this.end = end;
            this.length = this.content.length();
        }
    }

    private String mOriginalText = "";

    /**
     * 文本最大显示长度
     */
    private final int MAX_LENGTH = 30;
    private static final String pattern = "<em>(.*?)</em>";
    private static final String punPattern = "\\p{P}";

    public HighlightTextView(Context context) {
        super(context);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        mOriginalText = text == null ? "" : text.toString();
        super.setText(matcherSignText(), type);
    }

    private SpannableStringBuilder matcherSignText() {
        if (TextUtils.isEmpty(mOriginalText)) {
            return new SpannableStringBuilder("");
        }

        // this.pattern is the static regex string, shadowed here by the local Pattern; being lazy,
        // the regex matches each tag pair separately, and since '.' excludes line breaks a
        // highlight cannot span lines.
        Pattern pattern = Pattern.compile(this.pattern);
        Matcher matcher = pattern.matcher(mOriginalText);
        List<HighLightStringBen> mSignContentList = new ArrayList<>();
        //将需要高亮显示的内容拆分出来
        while (matcher.find()) {
            int _start = matcher.start();
            int _end = matcher.end();
            mSignContentList.add(new HighLightStringBen(mOriginalText.substring(_start, _end), _start, _end));
        }
        //如果没有高亮内容，就直接返回原始文本内容
        if (mSignContentList.isEmpty()) {
            return new SpannableStringBuilder(mOriginalText);
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0; i < mSignContentList.size(); i++) {
            HighLightStringBen bean = mSignContentList.get(i);
            SpannableStringBuilder textBuilder = new SpannableStringBuilder(bean.content);

            textBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_high_light)), 0, bean.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //拼接高亮显示的关键词
            ssb.append(textBuilder);
            //拼接两个高亮中间的内容
            if (i < mSignContentList.size() - 1) {
                HighLightStringBen nextBen = mSignContentList.get(i + 1);
                // Text between highlights comes from the original, from one match's end to the
                // next match's start.
                ssb.append(mOriginalText.substring(bean.end, nextBen.start));
            }
        }
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        //如果此时文本长度不够，就把第一个high light之前的文本加进去
        if (ssb.length() < MAX_LENGTH) {
            // Leading context gets half the room left under MAX_LENGTH: 10 highlighted characters
            // give (30-10)/2 = 10, so a first match at 25 adds characters 15 to 24, and one at 6
            // adds all six; if the highlights already reach 30 characters, the prefix is dropped.
            int interval = (MAX_LENGTH - ssb.length()) / 2;
            HighLightStringBen firstBean = mSignContentList.get(0);
            if (firstBean.start <= interval) {
                textBuilder.append(mOriginalText.substring(0, firstBean.start));
            } else {
                textBuilder.append(mOriginalText.substring(firstBean.start - interval, firstBean.start));
            }
        }
        textBuilder.append(ssb);
        //拼接最后一个高亮词后的字符串
        HighLightStringBen lastBean = mSignContentList.get(mSignContentList.size() - 1);
        // The tail after the last highlight is appended without any length cap.
        textBuilder.append(mOriginalText.substring(lastBean.end));
        //如果首字符是标点符号
        if (textBuilder.length() > 0 && isPunctuation(textBuilder.charAt(0) + "")) {
            //去除首字符
            textBuilder.replace(0, 1, "");
            //如果变化后首字符又是标点符号，去除首字符
            if (textBuilder.length() > 0 && isPunctuation(textBuilder.charAt(0) + "")) {
                textBuilder.replace(0, 1, "");
            }
        }
        return textBuilder;
    }

    /**
     * 判断是否为空白或含有标点符号
     */
    private boolean isPunctuation(String sign) {
        // Whitespace-only strings count as punctuation; otherwise any character in the Unicode
        // punctuation category matches.
        if (sign.trim().isEmpty()) {
            return true;
        }
        Pattern p2 = Pattern.compile(punPattern);
        Matcher m = p2.matcher(sign);
        return m.find();
    }

}
