/*
 * Guesses whether a chat text is Markdown using two line-based heuristics. isMarkdown scores the
 * share of lines that look like headings, lists, tables, quotes or rules, and adds a flat bonus
 * when inline markers appear anywhere. isMarkdownPrecise counts lines that fully match an entry of
 * MARKDOWN_PATTERNS and stops as soon as a minimum is reached.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.databean;

public class MarkdownDetector {
    /**
     * 判断文本是否为Markdown
     * @param text 待检测文本
     * @param threshold 阈值(0-1之间)
     */
    public static boolean isMarkdown(String text, float threshold) {
        // Past this check the text holds a non-blank character, so splitting yields at least one
        // line and the ratio below can never divide by zero.
        if (text == null || text.trim().isEmpty()) return false;

        int totalLines = text.split("\\r?\\n").length;
        int markdownLines = 0;

        // 按行统计
        String[] lines = text.split("\\r?\\n");
        for (String line : lines) {
            int lineScore = 0;

            // 标题行
            if (line.matches("^#{1,6}\\s+.*$")) lineScore++;

            // 列表行
            if (line.matches("^\\*\\s+.*$|^-\\s+.*$|^\\d+\\.\\s+.*$")) lineScore++;

            // 表格行
            if (line.matches("^\\|.*\\|.*\\|$")) lineScore++;

            // 引用
            if (line.matches("^>\\s+.*$")) lineScore++;

            // 水平线
            if (line.matches("^-{3,}$")) lineScore++;

            // A line counts once, however many of the checks above it passes.
            if (lineScore > 0) markdownLines++;
        }

        // 全文特征
        float fileScore = 0;
        if (text.contains("**") || text.contains("*") || text.contains("`")) fileScore++;
        if (text.contains("[") && text.contains("](") && text.contains(")")) fileScore++;
        if (text.contains("```")) fileScore++;

        // 计算综合评分
        float lineRatio = (float) markdownLines / totalLines;
        // All three whole-text checks together add only 0.3. Example: "# Title\nplain" has 1 of 2
        // lines matching, giving 0.5, and no markers, so a threshold of 0.6 fails; adding a
        // backtick anywhere lifts the score to 0.8 and it passes.
        float finalScore = lineRatio + (fileScore > 0 ? 0.3f : 0);

        return finalScore >= threshold;
    }

    // Markdown特征正则
    private static final String[] MARKDOWN_PATTERNS = {
            "^#{1,6}\\s+.*$",        // 标题
            "^\\*\\s+.*$",           // 无序列表*
            "^-\\s+.*$",             // 无序列表-
            "^\\d+\\.\\s+.*$",       // 有序列表
            "^\\|.*\\|.*\\|$",       // 表格
            "^>\\s+.*$",             // 引用
            "\\[.+?\\]\\(.+?\\)",    // 链接
            "\\*\\*.*?\\*\\*",       // 加粗
            "\\*.*?\\*",             // 斜体
            "`.*?`",                 // 行内代码
            "```.*?```",             // 代码块
            "^-{3,}$",               // 水平线
            "\\[\\]:\\s+<.*?>\\s+\\(.*?\\)" // 引用链接
    };

    /**
     * 精确检测Markdown
     * @param text 待检测文本
     * @param minMatches 最小匹配数
     */
    public static boolean isMarkdownPrecise(String text, int minMatches) {
        if (text == null || text.trim().isEmpty()) return false;

        String[] lines = text.split("\\r?\\n");
        int matchCount = 0;

        for (String line : lines) {
            for (String pattern : MARKDOWN_PATTERNS) {
                // matches needs the whole line to fit the pattern, and the break stops at the
                // first pattern that fits, so each line adds at most one. With minMatches 2, the
                // lines "# A" and "- b" return true on the second line.
                if (line.matches(pattern)) {
                    matchCount++;
                    if (matchCount >= minMatches) {
                        return true;
                    }
                    break;
                }
            }
        }

        return false;
    }
}
