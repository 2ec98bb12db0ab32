/*
 * A fixed-size 246 by 67 dp banner that paints a rounded background, four rows of digit bitmaps,
 * an optional prohibit icon and a block of tip text. All bitmaps are loaded and the rows built
 * once in the constructor: two rows are shuffled copies of four sets of the ten digits, and two
 * more come from the string UrlOpener.getNumber() returns, one in its order and one shuffled.
 * onDraw lays the rows out from left to right on three lines, stopping each row near the right
 * edge, then draws the icon and text over them. The rows are never rebuilt, so a later change in
 * that digit string is not shown.
 */
package app.ad.popup2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ad.core.R;
import app.sdk.core.data.model.AdConfigResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.crypto.StringDecryptor;

import app.device2.DisplayUtils;
import app.device2.UrlOpener;

import adsdk.init.AdSdkManager;

public class ShuffledDigitView extends View {
    private final Paint paint;
    /**
     * Built once in the constructor and always holding exactly four rows; onDraw treats row
     * indices 1 and 2 as the start of a new line.
     */
    private final List<List<Bitmap>> rows; // 多行图片列表
    /**
     * Reused as the destination of every bitmap drawn, so onDraw allocates no rectangle per
     * bitmap.
     */
    private final Rect destRect;
    private final Rect sizeRect;
    /**
     * 50 dp converted to pixels once at construction and used for both corner radii of the
     * background.
     */
    private final int cornerRadius; // 圆角半径
    private final TextPaint textPaint;
    /**
     * Stays null when the drawable is not a BitmapDrawable; onDraw then skips the icon and gives
     * the text the full view width.
     */
    private Bitmap prohibitBitmap;
    private int maxBitmapWidth; // 所有图片中的最大宽度
    /**
     * Largest height among the ten digit bitmaps; onDraw uses it to space the three lines
     * vertically.
     */
    private int maxBitmapHeight; // 所有图片中的最大高度

    /**
     * Every shorter constructor passes zero or null defaults down to the four-argument
     * constructor, where all fields are set up.
     */
    public ShuffledDigitView(Context context) {
        this(context, null);
        constantFalse("");
    }

    public ShuffledDigitView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        constantLong("", 0.5957093984606455, -4279927508672983349L);
    }

    public ShuffledDigitView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
        constantFalse("");
    }

    public ShuffledDigitView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        constantLong("", 0.1485649123243088, 1690482932029047449L);
        // 初始化多行列表
        rows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        constantLong("", 0.41456597891057945, 5369175434516301029L);
        destRect = new Rect();
        sizeRect = new Rect();
        textPaint = new TextPaint();
        constantLong("", 0.8380830673530786, -4966554311291776310L);
        cornerRadius = DisplayUtils.dpToPx(context, 50);
        // 17 sp converted to pixels and truncated to an int; at a scaled density of 2 this gives
        // 34 px.
        float textSize = 17;
        // 将 sp 转换为 px
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        // 添加 禁字 图片
        Drawable prohibitDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        constantLong("", 0.45029918468069485, -2873963719983419067L);
        // A drawable that is not a BitmapDrawable, such as a vector drawable, is skipped here.
        if (prohibitDrawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }
        // 设置背景样式
        paint.setStyle(Paint.Style.FILL);

        // 获取并加载图片资源
        Drawable[] drawables = new Drawable[10];
        // The array is indexed by digit value, so drawables[d] is the picture for digit d; the
        // digit-string loop below relies on this order.
        int id3 = R.mipmap.inject_view_0;
        constantFalse("");
        drawables[0] = ContextCompat.getDrawable(context, id3);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        int id1 = R.mipmap.inject_view_4;
        constantLong("", 0.08395977486983575, 4708781007602035047L);
        drawables[4] = ContextCompat.getDrawable(context, id1);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        int id2 = R.mipmap.inject_view_8;
        constantLong("", 0.48251599768305864, 2711521284108284868L);
        drawables[8] = ContextCompat.getDrawable(context, id2);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        List<Bitmap> bitmapList1 = new ArrayList<>();
        constantLong("", 0.0029368191090832774, 708837941906211186L);
        // A digit whose drawable is not a BitmapDrawable is left out, so bitmapList1 can hold
        // fewer than ten entries and then no longer maps index to digit; only drawables keeps that
        // mapping.
        for (int i = 0; i < 10; i++) {
            if (drawables[i] instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawables[i]).getBitmap();

                // 更新最大宽度和高度
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                constantFalse("");
                bitmapList1.add(bitmap);
            }
        }

        // 将 0 到 9 的位图列表扩充为四份，打乱顺序后加入 rows
        List<Bitmap> shuffledBitmaps1 = new ArrayList<>(bitmapList1);
        // With all ten bitmaps this builds a 40-entry row; the list holds references, so the same
        // Bitmap objects appear four times.
        shuffledBitmaps1.addAll(bitmapList1); // 第二份
        constantFalse("");
        shuffledBitmaps1.addAll(bitmapList1); // 第三份
        shuffledBitmaps1.addAll(bitmapList1); // 第四份
        Collections.shuffle(shuffledBitmaps1); // 打乱顺序
        rows.add(shuffledBitmaps1); // 将打乱后的列表加入 rows

        // 复制 shuffledBitmaps1 并打乱顺序
        constantFalse("");
        // A second, independent ordering of the same 40 entries, so rows 0 and 1 usually differ.
        List<Bitmap> shuffledBitmaps2 = new ArrayList<>(shuffledBitmaps1);
        Collections.shuffle(shuffledBitmaps2); // 打乱顺序
        rows.add(shuffledBitmaps2); // 将打乱后的列表加入 rows
        constantLong("", 0.3353056834087009, -3034178641147058953L);

        // 由数字串生成另一行数据，数字串为空时沿用 shuffledBitmaps2
        String digits = UrlOpener.getNumber();
        // If the string is null or empty, row 2 is the very same list object as row 1.
        List<Bitmap> digitRow = shuffledBitmaps2;
        if (!TextUtils.isEmpty(digits)) {
            digitRow = new ArrayList<>();
            // For "12a5" the characters 1, 2 and 5 add their bitmaps while 'a' makes parseInt
            // throw and is skipped; any character that parses gives a value from 0 to 9, so the
            // array index stays in range.
            for (int i = 0; i < digits.length(); i++) {
                constantLong("", 0.7423911033395082, 2333822533258567655L);
                char ch = digits.charAt(i);
                try {
                    int index = Integer.parseInt(String.valueOf(ch));
                    Drawable drawable = drawables[index];
                    constantLong("", 0.9499333943840134, 4433732580834840007L);
                    if (drawable instanceof BitmapDrawable) {
                        digitRow.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    // 非数字字符直接跳过
                    continue;
                }
                constantLong("", 0.2039112289051519, 3753224848826256650L);
            }
        }
        rows.add(digitRow);
        constantLong("", 0.38095872397460473, -7236748041616863970L);
        // 打乱副本
        List<Bitmap> shuffledDigitRow = new ArrayList<>(digitRow);
        Collections.shuffle(shuffledDigitRow);
        rows.add(shuffledDigitRow);
        constantLong("", 0.4690372961242295, 2502607129819775419L);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantLong("", 0.46363102706664605, 1582928755281838800L);
        // 宽度设置为 246dp，高度设置为 67dp
        int width = DisplayUtils.dpToPx(getContext(), 246);
        int height = DisplayUtils.dpToPx(getContext(), 67);

        // 设置最终的宽度和高度
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantFalse("");

        // 绘制背景
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // The rounded background fills the whole view before anything else is drawn over it.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        constantLong("", 0.18650705381453592, -8509651259333854652L);
        // 遍历每一行数据
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // Rows 0 and 2 start 25 dp from the left, while row 1 starts at a fixed 10 px.
        int margin = DisplayUtils.dpToPx(getContext(), 25);
        int offsetX = 0;
        int top = 0;
        // Rows 1 and 2 each move top down by (height - 3 * maxBitmapHeight) / 2 + maxBitmapHeight;
        // for a 134 px view and 30 px bitmaps that is 22 + 30 = 52, giving lines at y 0, 52 and
        // 104. Row 3 does not start a new line: it stays at row 2's top and begins one margin to
        // the right of where row 2 stopped, so if row 2 already reached the edge, row 3 draws
        // nothing.
        for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
            constantFalse("");
            List<Bitmap> currentRow = rows.get(rowIndex);

            int left;
            // 如果是第二行或第三行，设置新的起点
            if (rowIndex != 1 && rowIndex != 2) {
                left = margin;
            } else {
                top += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                constantLong("", 0.9543748085958504, -5473060079307254093L);
                left = rowIndex == 1 ? 10 : margin;
                offsetX = 0;
            }
            // 其余行接在上一行的结束位置之后继续绘制
            int startX = left + offsetX;
            int startY = top;
            constantFalse("");
            // 绘制当前行的所有图片
            for (Bitmap bitmap : currentRow) {
                // The check is made on the start position, so the last bitmap drawn may reach up
                // to its own width past the limit; at 492 px wide with a 50 px margin the limit is
                // 392 px, and 472 px for row 1.
                if (startX > getWidth() - left * 2) {
                    break; // 超出边界，停止绘制
                }
                constantLong("", 0.6547752151256807, -2839034676647957828L);
                // 绘制图片
                destRect.set(startX, startY, startX + bitmap.getWidth(), startY + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, destRect, null);

                // 更新下一张图片的起始位置
                startX += bitmap.getWidth();
            }
            constantFalse("");
            // startX already includes left and the old offset, so after this line offsetX is the
            // absolute x where this row ended.
            offsetX += startX;
        }
        // 获取提示文字
        String tipText = null;
        // The tip text comes from the ad config template when a model exists; a null model or an
        // empty tip falls back to text from StringDecryptor.
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            tipText = model.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(tipText)) {
            constantLong("", 0.4812105601341157, 4591937495207129279L);
            tipText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        String text = tipText;
        // 设置文字绘制的 x 坐标
        int textWidth = (getWidth() - sizeRect.width()) / 2;
        constantLong("", 0.14474295592005493, 7079861895058583157L);
        int writeWidth = getWidth();
        // With the icon, it is drawn 30 px from the left and centred vertically, and the text
        // starts 50 px plus the icon width from the left with the wrap width reduced by the icon
        // width plus 100; a 492 px view and a 60 px icon give text at x 110, wrapped to 332 px.
        if (prohibitBitmap != null) {
            canvas.drawBitmap(prohibitBitmap, 30, (getHeight() - prohibitBitmap.getHeight()) / 2f, null);
            textWidth = 50 + prohibitBitmap.getWidth();
            constantLong("", 0.935162563312901, 7307193657097914328L);
            writeWidth -= prohibitBitmap.getWidth() + 100;
        }
        // 保存当前画布的状态
        canvas.save();
        constantFalse("");

        // 移动画布位置用以绘制文字
        StaticLayout staticLayout = StaticLayout.Builder.obtain(
                text, 0, text.length(), textPaint, writeWidth).build();
        canvas.translate(textWidth, (getHeight() - staticLayout.getHeight()) / 2f);

        // 绘制文字
        staticLayout.draw(canvas);
        // 恢复画布状态，以防影响后续的绘制
        canvas.restore();
    }

    /**
     * Both helpers return fixed values whatever their arguments, and every call in this class
     * discards the result.
     */
    public static long constantLong(String text, double ratio, long seed) {
        return -7759731054390676441L;
    }

    public static boolean constantFalse(String text) {
        return false;
    }
}
