/*
 * Full-width menu that slides in at the top of the room screen. It lists four room actions in a
 * single-row, four-column grid. Each tap goes through MoreMenuItemClickListener to the
 * MenuActionListener passed in at construction, and then the menu closes.
 */
package room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.App;
import app.home.callback.MicroRoomDialogCallback;
import utils.ScreenUtils;
import com.daldevel.home.R;
import com.daldevel.home.activity.MicroRoomActivity;
import ui.adapter.SimpleListAdapter;
import ui.holder.ViewCacheHolder;

import java.util.ArrayList;
import java.util.List;

public final class TopMoreMenuDialog extends Dialog {
    /**
     * Receives the chosen action. Every call through it is null-checked.
     */
    public final MenuActionListener listener;

    /**
     * Callbacks for the four menu entries, in the order the adapter lists them.
     */
    public interface MenuActionListener {
        void onCollapseRoom();

        void onExitRoom();

        void onReportRoom();

        void onRoomInfo();
    }

    /**
     * The room dialog callback is stored as the MenuActionListener, so it must implement that
     * interface.
     */
    public TopMoreMenuDialog(MicroRoomActivity microRoomActivity, MicroRoomDialogCallback microRoomDialogCallback) {
        super(microRoomActivity, R.style.GiftBottomSheetDialog);
        this.listener = microRoomDialogCallback;
    }

    /**
     * Builds the fixed item list and binds each item's icon and title into a cached-view holder.
     */
    public static final class MenuAdapter extends SimpleListAdapter {
        @Override // ui.adapter.SimpleListAdapter
        public final void bindItem(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
            ViewCacheHolder viewCacheHolder = (ViewCacheHolder) viewHolder;
            MenuItem menuItem = (MenuItem) obj;
            // iconRes fills the view with id iv and title fills the view with id tv.
            viewCacheHolder.setImageRes(R.id.iv, menuItem.iconRes);
            viewCacheHolder.setText2(R.id.tv, menuItem.title);
        }

        @Override // ui.adapter.SimpleListAdapter
        public final List<MenuItem> buildItems() {
            ArrayList<MenuItem> arrayList = new ArrayList<>();
            // The entries are report room, room info, collapse room and exit room, in that order.
            arrayList.add(new MenuItem("举报房间", R.mipmap.ic_hy_report));
            arrayList.add(new MenuItem("房间信息", R.mipmap.ic_room_left_more_xq));
            arrayList.add(new MenuItem("收起房间", R.mipmap.ic_room_left_more_little));
            arrayList.add(new MenuItem("退出房间", R.mipmap.ic_room_left_more_close));
            return arrayList;
        }

        @Override // ui.adapter.SimpleListAdapter
        public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int i) {
            // Each cell is inflated from adapter_top_more.
            return new ViewCacheHolder(viewGroup, R.layout.adapter_top_more);
        }
    }

    /**
     * A title and a drawable resource ID for one menu cell.
     */
    public static final class MenuItem {
        public final int iconRes;
        public final String title;

        public MenuItem(String str, int i) {
            this.title = str;
            this.iconRes = i;
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_left_more);
        Window window = getWindow();
        Context appContext = App.context;
        int i = ScreenUtils.getDisplayMetrics().widthPixels;
        // The width is the screen width in pixels. The height is 142 dp rounded to the nearest
        // pixel. At density 3.0 this gives 142 × 3 + 0.5 = 426.5, which truncates to 426 px.
        window.setLayout(i, (int) ((ScreenUtils.getDisplayMetrics().density * 142.0f) + 0.5f));
        // Gravity 48 is TOP, which anchors the menu to the screen's top edge.
        window.setGravity(48);
        window.setWindowAnimations(R.style.TopMoreWindowAnimationStyle);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // On API 28 and later, short-edges cutout mode lets the top-anchored window extend into a
        // display cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The attributes are written back so the cutout mode takes effect.
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        MenuAdapter menuAdapter = new MenuAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A four-column grid holds all four items in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(menuAdapter);
        // The click listener goes on the adapter and routes each tap by position back to this
        // dialog.
        menuAdapter.itemClickListener = new MoreMenuItemClickListener(this);
    }
}
