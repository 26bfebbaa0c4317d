package com.raltevex.school.teacher.inspect.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

/**
 * Builds a text from segments: getBuilder starts the first segment, append starts the next one,
 * and a span set between them applies to the segment being built; create returns the whole text.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        private ClickableSpan clickSpan;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public Builder append(CharSequence text) {
            commit();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            commit();
            // Returns the internal builder itself, so later appends on this Builder also change
            // the returned text.
            return builder;
        }

        /**
         * Appends the pending segment and spans only that segment. For example, after "ab",
         * append("cd") with a span set puts the span on 2..4. Both fields are then cleared so a
         * span does not carry over to the next segment.
         */
        private void commit() {
            // A null segment is skipped, but a span set for it stays pending and lands on the next
            // segment.
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = null;
            clickSpan = null;
        }
    }
}
