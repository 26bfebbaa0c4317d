package com.raltevex.school.teacher.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import com.raltevex.school.teacher.R;

import java.text.DecimalFormat;

/**
 * Texts of the lists and statistics: numbers stand out larger or coloured before their unit.
 */
public class StringUtils {

    private static final int RED = Color.parseColor("#F5515F");
    private static final int GREEN = Color.parseColor("#2BC17B");
    private static final int BLUE = Color.parseColor("#3A8BFF");

    /** "12人": the number large, the unit as it is. */
    public static SpannableString clockStatisticsText(Context context, String text) {
        // All but the last character is enlarged: "12人" gives "12" at 1.6 times and no colour. An
        // empty text gives end -1, so it stays plain.
        return bigUntil(text, text.length() - 1, 1.6f, 0);
    }

    /** "周一共 4 节课程": the count large and blue. */
    public static SpannableString homeCurriculumText(Context context, String text) {
        SpannableString s = new SpannableString(text);
        // indexOf gives -1 when "共" is missing, so start is 0 and the start > 0 test skips
        // styling. For "周一共 4 节课程", start is 3 and end is 6, so " 4 " with its spaces is styled.
        int start = text.indexOf("共") + 1;
        int end = text.lastIndexOf("节");
        if (start > 0 && end > start) {
            s.setSpan(new RelativeSizeSpan(1.3f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** "8/40": the finished count blue, the rest as it is. */
    public static SpannableString homeWorkScheduleText(Context context, String text) {
        // For "8/40" end is 1, so "8" turns blue. Size 1f leaves the size unchanged. With no "/",
        // or a "/" first, nothing is styled.
        return bigUntil(text, text.indexOf("/"), 1f, BLUE);
    }

    /** "85.5 分": red when below the grade's average, else green; the unit smaller. */
    public static SpannableString reportAvgScoreTxt(Context context, String text, boolean low) {
        // For "85.5 分" the first space is at 4, so "85.5" is drawn 1.4 times larger and coloured.
        return bigUntil(text, text.indexOf(" "), 1.4f, low ? RED : GREEN);
    }

    /** "第 3 名": the first three places red and the number large. */
    public static SpannableString reportRankTxt(Context context, String text, int rank) {
        // For "第 3 名" start is 2 and end is 3, which picks out "3". With only one space, end is
        // below start and nothing is styled.
        int start = text.indexOf(" ") + 1;
        int end = text.lastIndexOf(" ");
        SpannableString s = new SpannableString(text);
        if (end > start) {
            s.setSpan(new RelativeSizeSpan(1.4f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Ranks 1 to 3 only; 0 and negatives never turn red.
            if (rank > 0 && rank <= 3) {
                s.setSpan(new ForegroundColorSpan(RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    /** A statistics value shown bold and large. */
    public static SpannableString oaStatisticsBaseInfoText(Context context, String text) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        s.setSpan(new RelativeSizeSpan(1.4f), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** "85%" or "85.5": the number large, a trailing "%" as it is. */
    public static SpannableString updTextSize2(Context context, String text) {
        // "85%" enlarges "85"; "85.5" has no "%", so the whole text is enlarged.
        return bigUntil(text, text.endsWith("%") ? text.length() - 1 : text.length(), 1.4f, 0);
    }

    /** "0503月": the day (first two characters) big, month and unit normal. */
    public static SpannableString spaceTextSize(Context context, String text) {
        SpannableString s = new SpannableString(text);
        // The text needs at least two characters, or setSpan throws. "0503月" gives "05" the big
        // style.
        s.setSpan(new TextAppearanceSpan(context, R.style.spaceTextStyleBig), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new TextAppearanceSpan(context, R.style.spaceTextStyle), 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** One digit after the point: 85 gives "85.0". */
    public static String formatOnePoint(double value) {
        // DecimalFormat rounds half-even and uses the default locale's separator, so 85.25 gives
        // "85.2". Some locales give "85,2".
        return new DecimalFormat("0.0").format(value);
    }

    /** Characters before end larger (size) and coloured (color, 0 for none). */
    private static SpannableString bigUntil(String text, int end, float size, int color) {
        SpannableString s = new SpannableString(text);
        // end of 0 or below leaves the text plain. This covers indexOf misses and empty text.
        if (end > 0) {
            s.setSpan(new RelativeSizeSpan(size), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Colour 0 is fully transparent, so it stands for none. The opaque constants above are
            // never 0.
            if (color != 0) {
                s.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
