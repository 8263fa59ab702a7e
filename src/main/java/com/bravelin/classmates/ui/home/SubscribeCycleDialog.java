/*
 * Full-screen, dialog-style activity offering five fixed cycle tags and posting the chosen cycle
 * ids as subscription type 7. onCreate builds the cycle list, binds the buttons and creates the
 * tag adapter over that list. It then preselects the tags whose ids appear in the comma-separated
 * cycle extra. Tag indexes are positions in cycles, so save maps each selected index back to its
 * cycle id; cancel returns result 24.
 */
package com.bravelin.classmates.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.model.CycleBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SubscribeCycleDialog extends BaseActivity implements View.OnClickListener {
    TextView saveButton;
    private TextView cancelButton;
    private TagFlowLayout cycleTagLayout;
    /**
     * Joined id string of the last save attempt, or an empty string when nothing is selected.
     */
    String selectedCycleIds;

    private String cycleParam;
    private String[] initialCycleIds;

    private TagAdapter<CycleBean> cycleTagAdapter;

    private List<CycleBean> cycles = new ArrayList<>();
    /**
     * Rebuilt from the selected tags on each save.
     */
    private List<String> cycleIds = new ArrayList<>();        //选中周期ID

    /**
     * Positions in cycles of the tags preselected from the cycle extra.
     */
    private Set<Integer> selectedCycleIndexes = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_cycle);

        //Activity对话框样式
        //获取窗体对象
        Window window = this.getWindow();
        //获取布局参数对象
        WindowManager.LayoutParams params = window.getAttributes();
        //给窗体对象设置布局参数
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽铺满屏幕
        params.height = WindowManager.LayoutParams.MATCH_PARENT;    //高铺满屏幕
        window.setAttributes(params);

        //1 初始化周期数据
        initCycles();
        //2 绑定按钮
        initButtons();
        //3 初始化标签
        initTagFlow();

        // Read after initTagFlow, so the adapter already exists when the preselection is applied.
        cycleParam = getIntent().getStringExtra("cycle");
        // Both a missing extra and the literal text "null" skip preselection entirely.
        if (cycleParam != null && !"null".equals(cycleParam)) {
            initialCycleIds = cycleParam.split(",");        //回填订阅周期ID
            // For example, cycle "30,7" matches positions 1 and 4, giving indexes {1, 4}; unknown
            // ids are skipped.
            for (int j = 0; j < initialCycleIds.length; j++) {
                for (int i = 0; i < cycles.size(); i++) {
                    if (initialCycleIds[j].equals(cycles.get(i).getCycleId())) {
                        selectedCycleIndexes.add(i);        //存入对应已订阅周期 index
                        // Stops at the first match, so each passed id adds at most one index.
                        break;
                    }
                }
            }
            cycleTagAdapter.setSelectedList(selectedCycleIndexes);
            cycleTagAdapter.notifyDataChanged();
        }
    }

    private void initCycles() {
        // The order added here sets the tag indexes used by save and preselection; the variable is
        // reused, with a new bean for each entry.
        CycleBean cycleBeen = new CycleBean();
        cycleBeen.setCycleContent("完工结");
        cycleBeen.setCycleId("0");
        cycles.add(cycleBeen);

        cycleBeen = new CycleBean();
        cycleBeen.setCycleContent("月结");
        cycleBeen.setCycleId("30");
        cycles.add(cycleBeen);

        cycleBeen = new CycleBean();
        cycleBeen.setCycleContent("半月结");
        cycleBeen.setCycleId("15");
        cycles.add(cycleBeen);

        cycleBeen = new CycleBean();
        cycleBeen.setCycleContent("日结");
        cycleBeen.setCycleId("1");
        cycles.add(cycleBeen);

        cycleBeen = new CycleBean();
        cycleBeen.setCycleContent("周结");
        cycleBeen.setCycleId("7");
        cycles.add(cycleBeen);
    }

    private void initButtons() {
        cancelButton = (TextView) findViewById(R.id.tv_bottom_cancle);
        cancelButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.tv_bottom_save);
        saveButton.setOnClickListener(this);
    }

    /**
     * 初始化标签
     */
    private void initTagFlow() {
        cycleTagLayout = (TagFlowLayout) findViewById(R.id.tag_cycle);
        // Must follow initCycles, since the adapter is built over the cycles list.
        cycleTagAdapter = new CycleTagAdapter(this, cycles);

        cycleTagLayout.setAdapter(cycleTagAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bottom_cancle:
                setResult(24);                //订阅取消
                finish();
                break;
            case R.id.tv_bottom_save: 
                // Stays disabled while the request is sent and is re-enabled only when the network
                // is down.
                saveButton.setEnabled(false);    //禁用按钮 防止重复提交
                cycleIds.clear();
                Set<Integer> selectedTagIds = cycleTagLayout.getSelectedList();
                Iterator<Integer> iterator = selectedTagIds.iterator();
                while (iterator.hasNext()) {
                    // Each selected index maps back to its cycle id; ids are added in the set's
                    // iteration order.
                    cycleIds.add(cycles.get(iterator.next()).getCycleId());
                }

                if (MeAppUtil.isNetworkAvailable(this)) {    //网络可用时提交
                    saveSubscription();
                } else {
                    saveButton.setEnabled(true);
                    Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void saveSubscription() {
        MeRequestParams rp = new MeRequestParams();
        rp.put("SUBSCRIBER_ID", "7");                //订阅周期

        // selectedCycleIds is assigned in both branches, so it matches the value sent.
        if (cycleIds.size() == 0) {
            selectedCycleIds = "";
            rp.put("SUBSCRIBER_USER", selectedCycleIds);            //传空字符串，表示清空周期
        } else {
            selectedCycleIds = StringUtil.stringAddChar(cycleIds);
            rp.put("SUBSCRIBER_USER", selectedCycleIds);
        }
        // Shares the endpoint used by the area and label dialogs; only SUBSCRIBER_ID and the id
        // list differ.
        sendRequest("/subscriber/modifyNew", rp, true, false, new SaveCycleCallback(this));
    }
}
