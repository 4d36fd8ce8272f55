/*
 * Shows the user's saved common lines in an expandable list, one group per line with its stops as
 * children, and loads them by pull-to-refresh through the injected presenter. The presenter
 * reports back through the view callbacks: showLines rebuilds the list, showLoading drops a line
 * whose delete was confirmed, and hideProgress ends a pending action. A toolbar action toggles
 * edit mode, which turns each group's button from choose into delete. Choosing posts an event and
 * closes the top activity; deleting asks for confirmation first. The itemClicked, editing and
 * pendingDelete fields are shared between the adapter's click handlers, the dialog and the
 * presenter callbacks.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmenix.data.entity.LineModel;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.LineContract;
import com.selmenix.electriccars.di.component.CommonLineComponent;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.CommonLinePresenter2;
import com.selmenix.electriccars.view.widget.ConfirmDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CommonLinesFrag extends BaseFragment implements LineContract.View2 {
    /**
     * Injected in onCreate, so it is ready before onViewCreated hands it this view.
     */
    @Inject
    CommonLinePresenter2 presenter;

    @BindView(R.id.recyclerView_common_lines)
    ExpandableListView mRecyclerViewCommonLines;
    private LineAdapter adapter;
    @BindView(R.id.btn_add_common_lines)
    Button mAddCommonLines;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * Last list received in showLines, already reversed; refreshAdapter re-reads it and
     * showLoading removes from it. The adapter keeps its own copy.
     */
    private List<LineModel.LineBean> lines;
    // set by a choose/delete tap and cleared when that action ends, so taps in between are ignored
    private boolean itemClicked;
    /**
     * Read when group rows are bound: true shows delete, false shows choose. Pull-to-refresh
     * resets it to false.
     */
    private boolean editing;
    /**
     * Line confirmed in the dialog; showLoading removes it from the local list.
     */
    private LineModel.LineBean pendingDelete;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_lines;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        // Listeners and the toolbar action are installed every time the view is created,
        // including when state is being restored.
        initListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onViewCreated calls presenter.setView.
        getComponent(CommonLineComponent.class).inject(this);
    }

    private void initListeners() {
        // consume group clicks so the groups stay expanded
        mRecyclerViewCommonLines.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Child clicks are not consumed, but the adapter reports children as not selectable.
        mRecyclerViewCommonLines.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        activity.setRightText("编辑");
        activity.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is ignored until the first load has built an adapter.
                if (adapter == null)
                    return;
                // Group labels are chosen when rows are bound, so the adapter is re-set to redraw
                // them with the new mode.
                editing = !editing;
                refreshAdapter();
            }
        });
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerViewCommonLines, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A reload leaves edit mode, so the new groups show choose.
                editing = false;
                presenter.loadCommonLines();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-refresh runs only for a logged-in user; otherwise the list is left as it was.
        if (AppContext.getInstance().isLoggedIn()) {
            mPtrFrame.autoRefresh();
        }
    }

    // re-sets the adapter so the group views are rebuilt, keeping the scroll position
    private void refreshAdapter() {
        // Saves the first visible row and its pixel offset. For example, row 3 with its top at -40
        // is restored to the same spot after the rebuild.
        int position = mRecyclerViewCommonLines.getFirstVisiblePosition();
        View first = mRecyclerViewCommonLines.getChildAt(0);
        int top = first == null ? 0 : first.getTop();
        // Re-setting the adapter is what makes the list redraw: the adapter ignores observer
        // registration, so notifyDataSetChanged reaches no listener. A new adapter collapses all
        // groups, hence expandAll.
        adapter.replaceData(lines);
        mRecyclerViewCommonLines.setAdapter(adapter);
        expandAll(lines);
        mRecyclerViewCommonLines.setSelectionFromTop(position, top);
    }

    @OnClick(R.id.btn_add_common_lines)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_common_lines:
                Navigator.openAddCommonLine(activity);
                break;
        }
    }

    @Override
    public void showEmpty() {
        
    }

    @Override
    public void showLines(List<LineModel.LineBean> lines) {
        mPtrFrame.refreshComplete();
        // Reverses the presenter's list in place, so the last item received is shown first.
        Collections.reverse(lines);
        adapter = new LineAdapter(lines);
        this.lines = lines;
        mRecyclerViewCommonLines.setAdapter(adapter);
        expandAll(lines);
    }

    @Override
    public void showLoading() {
        // Acts only after a confirmed delete: the line is removed locally and the list rebuilt
        // without a new load.
        if (pendingDelete != null) {
            lines.remove(pendingDelete);
            refreshAdapter();
        }
    }

    private void expandAll(List<LineModel.LineBean> lines) {
        if (lines == null)
            return;
        // Expands group indexes 0 to size-1; an empty list expands none.
        for (int i = 0; i < lines.size(); i++) {
            mRecyclerViewCommonLines.expandGroup(i);
        }
    }

    @Override
    public void showProgress() {
        activity.showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        activity.hideLoadingDialog();
        // A load or delete request has ended, so the next tap acts again.
        itemClicked = false;
    }

    @Override
    public void onStart2() {
        
    }

    @Override
    public void onFinish2() {
        
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    @Override
    public Context getContext3() {
        return getContext();
    }

    private void chooseLine(LineModel.LineBean line) {
        // Hands the chosen line to subscribers through the event bus, then closes the topmost
        // activity.
        EventBus.getDefault().post(new EventManager.chooseCommonLine(line, 456));
        ActivityStack.getInstance().finishTop();
    }

    private void confirmDelete(final LineModel.LineBean line) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        // Cancelling (button or back) ends the action without a request.
        dialog.setOnCancelListener(d -> itemClicked = false);
        dialog.showDialog("是否删除线路" + line.getRelaName(),
                dialog::cancel, new com.flyco.dialog.listener.OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Recorded before the request so that showLoading knows which line to
                        // remove.
                        pendingDelete = line;
                        dialog.dismissDialog();
                        presenter.deleteCommonLine(line.getRelaId());
                    }
                });
    }

    /**
     * Views of one stop row; bound through the generated CommonLinesFrag$ChildHolder_ViewBinding.
     */
    class ChildHolder {
        @BindView(R.id.point_name_view)
        TextView pointNameView;
        @BindView(R.id.point_address_view)
        TextView pointAddressView;
        @BindView(R.id.flag_img_start_view)
        ImageView flagImgStartView;
        @BindView(R.id.flag_img_end_view)
        ImageView flagImgEndView;
        @BindView(R.id.divider_view)
        View divider;
        @BindView(R.id.path_point)
        View pathPoint;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one line row: its name and the choose/delete label.
     */
    class ParentHolder {
        @BindView(R.id.choose_or_delete)
        TextView chooseOrDelete;
        @BindView(R.id.line_name_view)
        TextView lineNameView;

        ParentHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class LineAdapter extends BaseExpandableListAdapter {
        /**
         * Own copy of the lines, filled by the constructor and replaceData, so later changes to
         * the fragment's list show only after replaceData.
         */
        List<LineModel.LineBean> lines = new ArrayList<>();

        public LineAdapter(List<LineModel.LineBean> lines) {
            this.lines.clear();
            this.lines.addAll(lines);
        }

        public void replaceData(List<LineModel.LineBean> lines) {
            this.lines.clear();
            this.lines.addAll(lines);
            notifyDataSetChanged();
        }

        /**
         * Leaving these empty means the list never learns of data changes; the fragment re-sets
         * the adapter instead.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public int getGroupCount() {
            return lines == null ? 0 : lines.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A line with a null stop list has no children instead of failing.
            return lines.get(groupPosition).getPrefValue() == null ?
                    0 : lines.get(groupPosition).getPrefValue().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return lines.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return lines.get(groupPosition).getPrefValue().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Every id is 0; with hasStableIds false the list does not rely on them.
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ParentHolder holder;
            // Inflates and tags a holder on first use; recycled rows reuse the holder stored in
            // their tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_commonline_parent, null);
                holder = new ParentHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ParentHolder) convertView.getTag();
            }
            final LineModel.LineBean line = lines.get(groupPosition);
            holder.lineNameView.setText(line.getRelaName());
            // The label reflects the edit mode at bind time, which is why toggling needs
            // refreshAdapter.
            String action = editing ? getString(R.string.delete) : getString(R.string.choose);
            holder.chooseOrDelete.setText(action);
            holder.chooseOrDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while an earlier choose/delete is still under way is ignored.
                    if (!itemClicked) {
                        if (editing) {
                            confirmDelete(line);
                        } else {
                            chooseLine(line);
                        }
                    }
                    // Set on every tap, including ignored ones, so further taps do nothing until
                    // hideProgress or a dialog cancel clears it.
                    itemClicked = true;
                }
            });
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_commonline_child, null);
                holder = new ChildHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            List<LineModel.PrefValueBean> prefValue = lines.get(groupPosition).getPrefValue();
            LineModel.PrefValueBean item = prefValue.get(childPosition);
            holder.pointNameView.setText(item.getLineName());
            holder.pointAddressView.setText(item.getAddr());
            // The first stop shows the start flag, the last the end flag, and those between a path
            // point. With 3 stops: 0 start, 1 path point, 2 end. With one stop, index 0 is both
            // first and last and this branch wins, so only the start flag shows.
            if (childPosition == 0) {
                holder.divider.setVisibility(View.GONE);
                holder.flagImgEndView.setVisibility(View.GONE);
                holder.flagImgStartView.setVisibility(View.VISIBLE);
                holder.pathPoint.setVisibility(View.GONE);
            } else if (childPosition == prefValue.size() - 1) {
                holder.flagImgEndView.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.pathPoint.setVisibility(View.GONE);
                holder.flagImgStartView.setVisibility(View.GONE);
            } else {
                holder.flagImgEndView.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.pathPoint.setVisibility(View.VISIBLE);
                holder.flagImgStartView.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Stops cannot be selected; only the group's button acts.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEmpty() {
            // Always reports non-empty, even with no lines.
            return false;
        }
    }
}
