// Stand-in for com.king.drawboard.view.DrawBoardView of jenly1314's DrawBoard library, which this
// build can't fetch. A transparent board that draws by touch in the modes the drawing overlay
// selects (path, line with an optional arrow head, rectangle, circle, eraser, mosaic), with undo
// and clear. Mode numbers are the library's DrawMode values.
package com.king.drawboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DrawBoardView extends View {

    private static final int DRAW_PATH = 1;
    private static final int DRAW_LINE = 3;
    private static final int DRAW_RECT = 4;
    private static final int DRAW_CIRCLE = 6;
    private static final int ERASER = 9;
    private static final int MOSAIC = 10;

    private int drawMode = DRAW_PATH;
    private int paintColor = 0xFFFF0000;
    private float lineStrokeWidth;
    private boolean drawLineArrow;
    private final float eraserStrokeWidth;
    private final float mosaicCellSize;

    private final List<Stroke> strokes = new ArrayList<>();
    private Stroke current;

    public DrawBoardView(Context context) {
        this(context, null);
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        lineStrokeWidth = 2 * density;
        eraserStrokeWidth = 10 * density;
        mosaicCellSize = 10 * density;
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setLineStrokeWidth(float width) {
        lineStrokeWidth = width;
    }

    public void setDrawMode(int mode) {
        drawMode = mode;
    }

    public void setDrawLineArrow(boolean arrow) {
        drawLineArrow = arrow;
    }

    /** Removes the last drawn stroke. */
    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    /** Removes every stroke. */
    public void clear() {
        strokes.clear();
        current = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(x, y);
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current != null) current.moveTo(x, y);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) current = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // one layer, so the eraser clears what the strokes before it drew and nothing beneath
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (Stroke stroke : strokes) stroke.draw(canvas);
        canvas.restoreToCount(save);
    }

    private final class Stroke {
        final int mode = drawMode;
        final boolean arrow = drawLineArrow;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        final Set<Long> cells = new LinkedHashSet<>();
        final float startX, startY;
        float endX, endY;

        Stroke(float x, float y) {
            startX = endX = x;
            startY = endY = y;
            paint.setColor(paintColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(mode == ERASER ? eraserStrokeWidth : lineStrokeWidth);
            if (mode == ERASER) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            path.moveTo(x, y);
            if (mode == MOSAIC) addCells(x, y, x, y);
        }

        void moveTo(float x, float y) {
            if (mode == MOSAIC) addCells(endX, endY, x, y);
            path.lineTo(x, y);
            endX = x;
            endY = y;
        }

        /** The mosaic cells that the segment from (x0, y0) to (x1, y1) passes. */
        private void addCells(float x0, float y0, float x1, float y1) {
            int steps = (int) Math.ceil(Math.hypot(x1 - x0, y1 - y0) / (mosaicCellSize / 2)) + 1;
            for (int i = 0; i <= steps; i++) {
                float x = x0 + (x1 - x0) * i / steps, y = y0 + (y1 - y0) * i / steps;
                long cx = (long) Math.floor(x / mosaicCellSize), cy = (long) Math.floor(y / mosaicCellSize);
                cells.add((cx << 32) | (cy & 0xffffffffL));
            }
        }

        void draw(Canvas canvas) {
            switch (mode) {
                case DRAW_LINE:
                    canvas.drawLine(startX, startY, endX, endY, paint);
                    if (arrow) drawArrowHead(canvas);
                    break;
                case DRAW_RECT:
                    canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY),
                            Math.max(startX, endX), Math.max(startY, endY), paint);
                    break;
                case DRAW_CIRCLE:
                    canvas.drawCircle(startX, startY, (float) Math.hypot(endX - startX, endY - startY), paint);
                    break;
                case MOSAIC:
                    Paint fill = new Paint();
                    for (long cell : cells) {
                        int cx = (int) (cell >> 32), cy = (int) cell;
                        fill.setColor(((cx + cy) & 1) == 0 ? Color.rgb(0x9E, 0x9E, 0x9E) : Color.rgb(0x61, 0x61, 0x61));
                        canvas.drawRect(cx * mosaicCellSize, cy * mosaicCellSize,
                                (cx + 1) * mosaicCellSize, (cy + 1) * mosaicCellSize, fill);
                    }
                    break;
                // Any mode number not handled above, not only the path and eraser modes, is drawn
                // here as a freehand path; the library draws its other modes as their own shapes.
                default: // path and eraser
                    canvas.drawPath(path, paint);
                    break;
            }
        }

        private void drawArrowHead(Canvas canvas) {
            double angle = Math.atan2(endY - startY, endX - startX);
            float size = Math.max(6 * getResources().getDisplayMetrics().density, 3 * paint.getStrokeWidth());
            for (double side : new double[]{Math.PI / 6, -Math.PI / 6}) {
                canvas.drawLine(endX, endY, (float) (endX - size * Math.cos(angle + side)),
                        (float) (endY - size * Math.sin(angle + side)), paint);
            }
        }
    }
}
