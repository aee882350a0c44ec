/*
 * Bottom sheet that lists DialogAction titles in a vertical RecyclerView, with thin divider lines
 * between rows. The views and the adapter are built in onCreate, so adapter, recyclerView and
 * contentView are null until the dialog is first created. Tapping a row runs that action's
 * listener and then dismisses the sheet, while tapping contentView only dismisses it. ItemAdapter
 * binds each title into layout_buttom_item, and DividerDecoration reserves and paints a one-pixel
 * line under the rows.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daldevel.yangyang.R;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** 底部呼出选项框 */
public final class BottomListDialog extends BottomSheetDialog {

    /**
     * Passed unchanged to ItemAdapter in onCreate. Click positions index the adapter's own list
     * getItems().
     */
    public final List<DialogAction> items;
    /**
     * Assigned in onCreate and null before the dialog is created.
     */
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public TextView contentView;
    public BottomListDialog(Context context, List<DialogAction> items) {
        super(context, R.style.sheetDialog);
        this.items = items;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        recyclerView = findViewById(R.id.rv_d_list);
        contentView = findViewById(R.id.tv_buttom_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(), R.color.common_color_A3A3A3)));
        adapter = new ItemAdapter(items);
        recyclerView.setAdapter(adapter);
        // A row click looks up the item by position in the adapter's own list, runs its listener
        // and then dismisses, so the listener runs while the sheet is still showing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DialogAction>() {
            @Override
            public void onClick(BaseQuickAdapter<DialogAction, ?> adapter, View view, int position) {
                CollectionsKt.getOrNull(BottomListDialog.this.adapter.getItems(), position).getListener().invoke();
                dismiss();
            }
        });
        // Tapping the tv_buttom_content view closes the sheet without running any action.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Adapter over the DialogAction list, where each row inflates layout_buttom_item and shows
     * only the action's title.
     */
    public static final class ItemAdapter extends BaseQuickAdapter<DialogAction, QuickViewHolder> {
        public ItemAdapter(List<DialogAction> items) {
            super(items);
        }
        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_buttom_item, parent);
        }
        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, DialogAction item) {
            holder.setText(R.id.tv_buttom_content, item.getTitle());
        }
    }
    /**
     * Reserves dividerHeight pixels below every row and paints a line of the given color in that
     * gap.
     */
    public static final class DividerDecoration extends RecyclerView.ItemDecoration {
        public final Paint paint;
        public final int dividerHeight;
        public DividerDecoration(@ColorInt int color) {
            paint = new Paint();
            paint.setColor(color);
            // Height in pixels, fixed at 1.
            dividerHeight = 1;
        }
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Space is reserved under every row, the last one included, although onDraw never
            // paints below the last row.
            outRect.set(0, 0, 0, dividerHeight);
        }
        @Override public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(canvas, parent, state);
            int left = parent.getPaddingLeft();
            // Lines span the RecyclerView's width inside its left and right padding.
            int right = parent.getWidth() - parent.getPaddingRight();
            // 最后一项下方不画分割线
            for (int i=0; i< parent.getChildCount()-1; i++) {
                // With 4 visible children the loop runs for i = 0 to 2 and draws 3 lines, each
                // starting at its child's bottom edge.
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                canvas.drawRect(left, top, right, top + dividerHeight, paint);
            }
        }
    }
}
