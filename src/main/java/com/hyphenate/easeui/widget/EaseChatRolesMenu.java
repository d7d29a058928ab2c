/*
 * A LinearLayout that lets the user pick how many roses to send. It inflates its own layout and
 * labels it with the rose balance stored in EasePreferencesUtils. The count lives only as text in
 * an EditText. Four preset images each highlight themselves, clear the others and write a fixed
 * count: 1, 99, 520 or 1314. Minus and plus buttons step that count, and a text watcher refills it
 * with "1" whenever it becomes empty. The send button re-reads the stored balance, refreshes the
 * label, and shows a toast and returns when the count is larger than the balance.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EasePreferencesUtils;

public class EaseChatRolesMenu extends LinearLayout {
    protected LayoutInflater layoutInflater;
    private Context context;
    private EasePreferencesUtils preferencesUtils;
    /**
     * TextView------------------------------------------
     */
    private TextView tvReduce, tvRoleNumber, tvAdd;
    private TextView tvSendRolse;
    /**
     * ImageView-----------------------------------------
     */
    private ImageView ivOneRoles;
    private ImageView ivTwoRoles;
    private ImageView ivThreeRoles;
    private ImageView ivFoureRoles;
private   LinearLayout  llone,llthreee,llllfoure;
    /**
     * EditText------------------------------------------
     */
    private EditText etRolesNum;

    /**
     * defStyleAttr is not used; delegating to the two-argument constructor makes init run exactly
     * once.
     */
    public EaseChatRolesMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public EaseChatRolesMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public EaseChatRolesMenu(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * The layout must be inflated before the findViewById calls below, or every lookup would
     * return null.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.ease_widget_chat_roles, this);
        preferencesUtils = new EasePreferencesUtils(context);

        ivOneRoles = findViewById(R.id.iv_one_roles);
        ivTwoRoles = findViewById(R.id.iv_two_roles);
        ivThreeRoles = findViewById(R.id.iv_three_roles);
        ivFoureRoles = findViewById(R.id.iv_foure_roles);

        tvReduce = findViewById(R.id.tv_reduce);
        tvRoleNumber = findViewById(R.id.tv_role_number);
        tvAdd = findViewById(R.id.tv_add);
        tvSendRolse = findViewById(R.id.tv_send_rolse);
        etRolesNum = findViewById(R.id.et_roles_num);
        // The balance is shown as the stored string, so the label ends in nothing when no balance
        // has been saved.
        tvRoleNumber.setText("玫瑰剩余：" + preferencesUtils.getRoleValue());

        etRolesNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting text here fires the watcher again, but the text is then "1" and no
                // longer empty, so it stops after one round; clearing the field therefore leaves
                // "1".
                if (TextUtils.isEmpty(etRolesNum.getText().toString())){
                    etRolesNum.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The first preset starts out highlighted, before any click.
        ivOneRoles.setBackgroundResource(R.drawable.shape_yellow_bg);
        //ONE
        ivOneRoles.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivOneRoles.setBackgroundResource(R.drawable.shape_yellow_bg);
                ivTwoRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivTwoRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivThreeRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivFoureRoles.setBackgroundResource(R.color.transparent_easy_photos);
                // Presets change only the EditText text; the minus, plus and send handlers all
                // read the count back from that text.
                etRolesNum.setText("1");
            }
        });
        //Two
        ivTwoRoles.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivOneRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivTwoRoles.setBackgroundResource(R.drawable.shape_yellow_bg);
                ivThreeRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivFoureRoles.setBackgroundResource(R.color.transparent_easy_photos);
                etRolesNum.setText("99");
            }
        });
        //Three
        ivThreeRoles.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivOneRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivTwoRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivThreeRoles.setBackgroundResource(R.drawable.shape_yellow_bg);
                ivFoureRoles.setBackgroundResource(R.color.transparent_easy_photos);
                etRolesNum.setText("520");
            }
        });
        //four
        ivFoureRoles.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivOneRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivTwoRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivThreeRoles.setBackgroundResource(R.color.transparent_easy_photos);
                ivFoureRoles.setBackgroundResource(R.drawable.shape_yellow_bg);
                etRolesNum.setText("1314");
            }
        });
        //reduce
        tvReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text must parse as an int; the watcher keeps it from being empty, but
                // parseInt throws on any other non-numeric text.
                int value = Integer.parseInt(etRolesNum.getText().toString());
                if (value > 0) {
                    value = value - 1;
                    // Stepping down from 1 gives 0, which is replaced by "1", so minus leaves 1
                    // unchanged; from 5 it writes "4".
                    if (value == 0) {
                        etRolesNum.setText("1");
                    } else {
                        etRolesNum.setText(value + "");
                    }
                }
            }
        });
        //add
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = Integer.parseInt(etRolesNum.getText().toString());
                // Only a positive count is incremented, for example 99 becomes "100"; a typed 0
                // stays 0.
                if (value > 0) {
                    etRolesNum.setText(++value + "");
                }
            }
        });
        tvSendRolse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is refreshed first, so it shows the balance as stored now, not as it
                // was when the view was built.
                tvRoleNumber.setText("玫瑰剩余：" + preferencesUtils.getRoleValue());
                int number = Integer.parseInt(etRolesNum.getText().toString());
                // The balance is parsed as a double and compared with the count. For example,
                // count 99 against balance "50" shows the toast and returns. No stored balance is 0.
                String roleValue = preferencesUtils.getRoleValue();
                double userNumber = TextUtils.isEmpty(roleValue) ? 0 : Double.valueOf(roleValue);
                // The int count is widened to double, so a count of 520 against a stored "520.0"
                // passes the check.
                if (number > userNumber) {
                    Toast.makeText(context, "您的余额不足，请去充值！", Toast.LENGTH_LONG).show();
                    return;
                }

            }
        });
    }
}
