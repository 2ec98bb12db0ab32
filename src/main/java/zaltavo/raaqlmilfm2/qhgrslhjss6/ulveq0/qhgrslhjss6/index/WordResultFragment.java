/*
 * Displays the text passed as the "content" argument in a single TextView and keeps it for
 * getContent.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.obmeren.recognition.AppResources;

/**
 * 文字识别结果Fragment，用于显示识别到的文字内容
 */
public class WordResultFragment extends BaseFragment {
    private TextView contentView;
    private String content;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_word_result;
    }

    /**
     * 创建 Fragment 实例
     * @param content 要显示的内容
     * @return WordResultFragment 实例
     */
    public static WordResultFragment newInstance(String content) {
        WordResultFragment fragment = new WordResultFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //获取传递过来的内容
        if (getArguments() != null) {
            // Read here rather than in onCreate, so content stays null until the view is created.
            content = getArguments().getString("content");
        }
        initViews();
        setContent(content);
    }

    /**
     * 初始化视图组件
     * 获取TextView的引用
     */
    private void initViews() {
        contentView = (TextView) findViewById(AppResources.id.tv_content);
    }

    /**
     * 设置内容文本
     * @param content 要显示的内容文本
     */
    private void setContent(String content) {
        // Leaves the TextView unchanged for null or empty text, and skips if the view was not
        // found.
        if (StringUtils.isEmpty(content) || contentView == null) {
            return;
        }
        contentView.setText(content);
    }
    /**
     * 获取传递过来的内容
     * @return 内容文本
     */
    public String getContent() {
        // Returns null before onCreateView runs or when no content argument was given.
        return content;
    }
}
