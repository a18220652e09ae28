/*
 * Plain holder for a question: a title, the right answer and a list of choices, each a tag with
 * its content.
 */
package com.draromex.education.entity;

import java.util.List;

public class QuestionData {
    public String title;
    public String rightAnswer;
    public List<AnswerData> answers;

    public static class AnswerData {
        public String tag;
        public String content;
    }
}
