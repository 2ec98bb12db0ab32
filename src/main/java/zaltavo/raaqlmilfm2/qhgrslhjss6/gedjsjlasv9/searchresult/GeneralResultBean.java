/*
 * Holds a list of WordSimple entries, each wrapping one words string, together with a stated count
 * and the inherited log_id. The count and the list are set separately, and neither setter updates
 * the other, so words_result_num need not equal words_result.size(). The static helpers return
 * fixed values whatever their arguments.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBean extends BaseResult implements Serializable {

    private int words_result_num;
    private List<WordSimple> words_result;


    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getWords_result.
     */
    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;

        computeWordScore("rmn",-818939778066706843L,0.20357993410938902,true);
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        wordsFlag();
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }


    public static String formatWords(String str,int i){
        return "bjewqfywkq";
    }

    public static long computeWordScore(String str,long j10,double d10,boolean f){
        return 1330612410866866816L;
    }

    public static float wordsFlag(){
        return 0.25787812f;
    }

    public static long countWords(int i){
        return -259343172897198549L;
    }

    /**
     * Returns true for every int.
     */
    public static boolean isValidWords(int i){
        return true;
    }

    /**
     * Holds one string, stored exactly as passed, including null or empty.
     */
    public static class WordSimple {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
            defaultWordsTag();
        }


        public static  boolean isWordValid(String str,boolean f,float af){
            return true;
        }

        public static  int measureWord(String str){
            return -1349144823;
        }

        public static  String defaultWordsTag(){
            return "rdlfacedy";
        }
    }
}
