/*
 * Holds one question and its answer as a serializable pair of strings. Each setter stores its
 * value first and then calls one of the class's static helpers, which return fixed values whatever
 * their arguments.
 */
package app.recognizer.data.bean.item;

import java.io.Serializable;

public class QaItem implements Serializable {
    private String question;
    private String answer;


    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }


    public void setAnswer(String answer) {
        this.answer = answer;
        scoreAnswer("dxajor","tquglq",0.5931158571962867);
    }

    public void setQuestion(String question) {
        this.question = question;
        defaultQuestionTag();
    }

    public static float computeWeight(long t){
        return 0.55048853f;
    }

    public static double scoreAnswer(String str1,String str2,double d10){
        return 0.0905008072911212;
    }

    public static String defaultQuestionTag(){
        return "jfifbgojfw";
    }

}
