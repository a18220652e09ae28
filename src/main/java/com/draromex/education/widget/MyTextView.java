/*
 * Lays text out on a fixed grid of row by column cells, each as wide as one CJK glyph, drawing
 * each character separately so that every row is spread to the full content width, with an
 * optional line under each row. The constructor reads size, colour, grid and spacing from XML
 * attributes and derives charWidth and lineHeight from the paint. onMeasure turns those into a
 * fixed size and stores it in contentWidth and contentHeight, which onDraw then divides among rows
 * and characters. Text is cut into rows of column characters in order, and anything past row ×
 * column characters is not drawn. setRow and setColumn change the size and request layout; setText
 * only redraws.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.draromex.education.R;

public class MyTextView extends View {

    private Paint paint; // 画笔
    private float charWidth, lineHeight; // 单个汉字的宽度 单行文字高度
    private Paint.FontMetrics fontMetrics; // 字体参数

    private int textColor; // 字体颜色
    private float textSize; // 字号
    private int row; // 行数
    private int column; // 列数
    private float columnPadding; // 两个字之间的padding
    private float rowPadding; // 行距
    private float contentWidth, contentHeight; // 内容宽高

    private boolean underlined; // 是否有下划线
    private int underlineColor; // 下划线颜色
    private float underlineSize; // 下划线厚度
    private float underlinePadding; // 下划线与文字之间的padding

    private boolean alignCenter; // 是否水平居中对齐

    private String text;


    // MyTextView高度
    public float getMyHeight() {
        // Leaves out the underline space, so with underlined set it is smaller than the measured
        // height.
        return lineHeight * row + ((row - 1) * rowPadding);
    }

    // 行高度
    public float getRowHeight() {
        return lineHeight + rowPadding;
    }

    public int getShowRowCount() {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int count = 0;
        // Counts rows whose first index is still inside the text, capped at row: with column 4 and
        // 6 characters, rows 0 and 1 start at 0 and 4, row 2 would start at 8, so 2 is returned.
        for (int c = 0; c < row; c++, count++) {
            if (column * c >= text.length()) {
                return count;
            }
        }
        return count;
    }

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        textColor = a.getColor(R.styleable.MyTextView_mtvTextColor, Color.BLACK);
        textSize = a.getDimension(R.styleable.MyTextView_mtvTextSize, 20);
        row = a.getInt(R.styleable.MyTextView_mtvRow, 4);
        column = a.getInt(R.styleable.MyTextView_mtvColumn, 4);
        underlined = a.getBoolean(R.styleable.MyTextView_mtvUnderline, false);
        underlineColor = a.getColor(R.styleable.MyTextView_mtvUnderlineColor, Color.BLACK);
        underlineSize = a.getDimension(R.styleable.MyTextView_mtvUnderlineSize, 1f);
        underlinePadding = a.getDimension(R.styleable.MyTextView_mtvUnderlinePadding, 10f);
        rowPadding = a.getDimension(R.styleable.MyTextView_mtvRowPadding, 0f);
        columnPadding = a.getDimension(R.styleable.MyTextView_mtvColumnPadding, 0f);
        alignCenter = a.getBoolean(R.styleable.MyTextView_mtvAlignCenter, false);
        a.recycle();

        // 画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(underlineSize);
        // Every cell is as wide as this one glyph, whatever characters are drawn.
        charWidth = paint.measureText("汉");
        fontMetrics = paint.getFontMetrics();
        // top is negative and bottom positive, so this is the font's full extent from top to
        // bottom.
        lineHeight = fontMetrics.bottom - fontMetrics.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(text)) return;

        // 计算相邻两行y坐标的间隔，只有一行时为0
        float perLineY;
        // Spreads the rows so the last one ends at the bottom: with 4 rows, lineHeight 30,
        // rowPadding 10 and no underline, contentHeight is 150 and the step is (150 − 30)/3 = 40,
        // i.e. lineHeight + rowPadding.
        if (row <= 1) {
            perLineY = 0;
        } else if (underlined) {
            // The last row's underline gap and thickness are taken off too; adding underlineSize 1
            // and underlinePadding 10 to that example gives contentHeight 194 and a step of (194 −
            // 30 − 10 − 1)/3 = 51.
            perLineY = (contentHeight - lineHeight - underlinePadding - underlineSize) / (row - 1);
        } else {
            perLineY = (contentHeight - lineHeight) / (row - 1);
        }

        // 逐行绘制
        for (int i = 0; i < row; i++) {

            // 当前行起始点
            if (column * i >= text.length()) return;

            // 单行文字
            String line;
            // The last row takes whatever remains, which may be shorter than column.
            if (column * (i + 1) >= text.length())
                line = text.substring(column * i);
            else line = text.substring(i * column, column * (i + 1));

            // y坐标
            paint.setColor(textColor);
            // lineHeight − bottom equals −top, so the first baseline sits where the font's top
            // touches y = 0.
            float startY = lineHeight - Math.abs(fontMetrics.bottom) + i * perLineY;

            // 根据 alignCenter 调整每个字符的起始位置
            float perCharWidth;
            // Character j is drawn at x = j × perCharWidth, so the last column's glyph ends at
            // contentWidth: width 100, charWidth 20 and 5 columns give x = 0, 20, 40, 60, 80, and
            // a short last row keeps these positions.
            if (alignCenter) {
                // 如果居中对齐，计算每个字符之间的间距
                line = line.trim();
                // With alignCenter set, the row is trimmed and its own characters are spread from
                // x = 0 to the right edge; a single character stays at x = 0.
                perCharWidth = line.length() <= 1 ? 0 : (contentWidth - charWidth) / (line.length() - 1);
            } else {
                // 如果不居中对齐，按默认方式计算每个字符之间的间距
                perCharWidth = column <= 1 ? 0 : (contentWidth - charWidth) / (column - 1);
            }

            // 逐字绘制
            for (int j = 0; j < line.length(); j++) {
                canvas.drawText(line, j, j + 1, j * perCharWidth, startY, paint);
            }

            // 下划线
            if (underlined) {
                paint.setColor(underlineColor);
                // The line spans the whole width, underlinePadding below the glyphs' bottom, with
                // the stroke width taken from underlineSize in the constructor.
                canvas.drawLine(0, startY + Math.abs(fontMetrics.bottom) + underlinePadding, contentWidth, startY + Math.abs(fontMetrics.bottom) + underlinePadding, paint);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 尺寸
        int layoutWidth = (int) (charWidth * column + (column - 1) * columnPadding);
        int layoutHeight;
        if (underlined)
            layoutHeight = (int) ((lineHeight + underlineSize + underlinePadding) * row + (row - 1) * rowPadding);
        else layoutHeight = (int) (lineHeight * row + (row - 1) * rowPadding);
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(layoutHeight, MeasureSpec.EXACTLY)
        );

        // 记录尺寸 以计算绘制起点
        contentWidth = layoutWidth;
        // onDraw spreads characters and rows over these stored values.
        contentHeight = layoutHeight;

    }

    public void setColumn(int column) {
        this.column = column;
        // Row and column change the measured size, so a new layout is requested, except during a
        // layout pass.
        if (!isInLayout()) requestLayout();
    }

    public void setRow(int row) {
        this.row = row;
        if (!isInLayout()) requestLayout();
    }

    public void setText(String text) {
        this.text = text;
        // The size does not depend on the text, so a redraw is enough.
        invalidate();
    }
}
