/*
 * Gives every screen shared helpers: a toast that can be called from any thread, one loading
 * dialog built on first use, and a set of dialogs made through showDialog. showDialog inflates a
 * layout and wires the given ids so that a click closes the dialog before it reaches the listener.
 * The list dialogs also get a RecyclerView from dialogList, and an adapter whose item click passes
 * the pick to a callback and closes the dialog. Permission results go to PermissionsManager, and
 * onDestroy dismisses the loading dialog.
 */
package com.lanretor.userclient.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.home.shopDetail.CallListAdapter;
import com.lanretor.userclient.ui.my.BankCard.AddBankCardActivity;
import com.lanretor.userclient.ui.home.shopDetail.payCard.ChoseCouponsListAdapter;
import com.lanretor.userclient.ui.home.shopDetail.payCard.LookShopListAdapter;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagShopListAdapter;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.pass.PassWordLayout;
import com.lanretor.userclient.utils.runtimepermissions.PermissionsManager;

import java.util.List;

/**
 * Base of every screen: toasts, the loading dialog and the dialogs the screens share.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Built by the first showProgress and reused after that, so repeated calls never stack
     * dialogs.
     */
    private ProgressDialog progressDialog;

    public void toastShow(final String msg) {
        // runOnUiThread posts the toast to the main thread when the caller is on another thread,
        // and runs it at once on the main thread, so request callbacks on any thread can call
        // this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            // Cancelable, so the back key can close it while a request is still running;
            // hideProgress then finds it hidden and does nothing.
            progressDialog.setCancelable(true);
        }
        // Skipping a dialog that is already showing avoids a second show, and skipping a finishing
        // screen avoids attaching a window to an activity that is closing.
        if (!progressDialog.isShowing() && !isFinishing()) progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /** A shop picked from a list. */
    public interface InputShopCallBack {
        void backStr(ShopInfo info);
    }

    /** A text picked from a list. */
    public interface InputStrCallBack {
        void backStr(String str);
    }

    /** The coupon picked: its amount, or its rate when couType is 2. */
    public interface CouponsCallBack {
        /**
         * choseCouponsList passes couType as 2 for a rate coupon and 1 otherwise, and type as the
         * coupon's getChooseType().
         */
        void backCoupons(String id, float amount, float couType, int type);
    }

    /** Shows the layout in a dialog; a click on any of the ids closes it and goes to the listener. */
    private Dialog showDialog(Activity activity, int layout, final View.OnClickListener listener, int... ids) {
        // Each call makes a new Dialog. The caller keeps the returned one to fill in its views or
        // to close it from an item click.
        final Dialog dialog = new Dialog(activity, R.style.DialogStyle);
        View view = LayoutInflater.from(activity).inflate(layout, null);
        // Every id has to exist in the layout; findViewById returns null for an id that is not
        // there, and setOnClickListener would then throw.
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing before the listener runs lets the listener start a screen or open
                    // another dialog without this one staying on top.
                    dialog.dismiss();
                    if (listener != null) listener.onClick(v);
                }
            });
        }
        dialog.setContentView(view);
        // A tap outside also closes the dialog, and the listener is not called.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /** The dialog's list, under its title. */
    private RecyclerView dialogList(Dialog dialog, String title) {
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        // Every list dialog inflates dialog_list, which has to hold both the title id and the
        // listView id.
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.listView);
        list.setLayoutManager(new LinearLayoutManager(this));
        dialogFullScreen(dialog);
        return list;
    }

    public void dialogFullScreen(Dialog dialog) {
        Window window = dialog.getWindow();
        // Anchors the window to the bottom edge and stretches it to the screen width; the share,
        // map and photo choices use this sheet form.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void showRealName(Activity activity, View.OnClickListener listener) {
        showDialog(activity, R.layout.dialog_real_name, listener, R.id.btn_real, R.id.cancel);
    }

    public void showpinRule(Activity activity, String rule) {
        Dialog dialog = showDialog(activity, R.layout.dialog_pin_rule, null, R.id.cancel);
        ((TextView) dialog.findViewById(R.id.content)).setText(rule);
    }

    public void showChooseCardJieChu(Activity activity, View.OnClickListener listener) {
        showDialog(activity, R.layout.dialog_unbind_card, listener, R.id.choosePhoto, R.id.cancel);
    }

    /** No bank card is bound yet: the dialog offers to add one. */
    public void showNoBankCard(final Activity activity) {
        showDialog(activity, R.layout.dialog_no_bank_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add button starts AddBankCardActivity; cancel just closes the dialog
                // through showDialog.
                if (v.getId() == R.id.btn_real) activity.startActivity(new Intent(activity, AddBankCardActivity.class));
            }
        }, R.id.btn_real, R.id.cancel);
    }

    /** My QR code, shown large. */
    public void showErWeiMa(Activity activity, String url) {
        Dialog dialog = showDialog(activity, R.layout.dialog_qr_code, null, R.id.cancel);
        ImageLoadUtil.loadImage(activity, url, (ImageView) dialog.findViewById(R.id.image));
    }

    public void showShare(Activity activity, View.OnClickListener listener) {
        dialogFullScreen(showDialog(activity, R.layout.dialog_share, listener, R.id.whect, R.id.whectP, R.id.cancel));
    }

    public void showChoiceNap(Activity activity, View.OnClickListener listener) {
        dialogFullScreen(showDialog(activity, R.layout.dialog_choice_map, listener, R.id.baiduMap, R.id.gaodeMap, R.id.tengxunMap, R.id.cancel));
    }

    public void showCallPhone(Activity activity, List<String> phones, final InputStrCallBack callBack) {
        // cancel is wired with no listener, so it only closes the dialog; a picked number reaches
        // the callback through the adapter instead.
        final Dialog dialog = showDialog(activity, R.layout.dialog_list, null, R.id.cancel);
        CallListAdapter adapter = new CallListAdapter(activity);
        dialogList(dialog, "拨打电话").setAdapter(adapter);
        adapter.setData(phones, false);
        adapter.setOnItemClickListener(new CallListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String phone) {
                // The callback runs before the dialog closes; callBack is called without a null
                // check, so it must not be null.
                callBack.backStr(phone);
                dialog.dismiss();
            }
        });
    }

    public void showChoosePhoto(Activity activity, View.OnClickListener listener) {
        dialogFullScreen(showDialog(activity, R.layout.dialog_choose_photo, listener, R.id.chooseGallery, R.id.choosePhoto, R.id.cancel));
    }

    public void showShopList(Activity activity, List<ShopInfo> shops, final InputShopCallBack callBack) {
        final Dialog dialog = showDialog(activity, R.layout.dialog_list, null, R.id.cancel);
        CardBagShopListAdapter adapter = new CardBagShopListAdapter(activity);
        dialogList(dialog, "选择门店").setAdapter(adapter);
        adapter.setData(shops, false);
        adapter.setOnItemClickListener(new CardBagShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(ShopInfo shop) {
                callBack.backStr(shop);
                dialog.dismiss();
            }
        });
    }

    /** Shows or hides the keyboard for the field. */
    public void onFocusChange(boolean show, EditText editText) {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (show) {
            // requestFocus comes first so the keyboard opens for this field; hiding uses the
            // field's window token.
            editText.requestFocus();
            keyboard.showSoftInput(editText, 0);
        } else {
            keyboard.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Focuses the password boxes and shows the keyboard for them. */
    public void onFocusChange1(boolean show, PassWordLayout passWordLayout) {
        if (show) passWordLayout.openedit();
        else passWordLayout.hideKeyBode();
    }

    public void lookShopList(Activity activity, List<ShopInfo> shops) {
        Dialog dialog = showDialog(activity, R.layout.dialog_list, null, R.id.cancel);
        LookShopListAdapter adapter = new LookShopListAdapter(activity);
        dialogList(dialog, "适用门店").setAdapter(adapter);
        adapter.setData(shops, false);
    }

    public void choseCouponsList(Activity activity, List<Coupons> coupons, final CouponsCallBack callBack) {
        final Dialog dialog = showDialog(activity, R.layout.dialog_list, null, R.id.cancel);
        final ChoseCouponsListAdapter adapter = new ChoseCouponsListAdapter(activity);
        dialogList(dialog, "选择优惠券").setAdapter(adapter);
        adapter.setData(coupons, false);
        adapter.setOnItemClickListener(new ChoseCouponsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(Coupons bean) {
                // updata marks the picked coupon in the adapter before the dialog closes.
                adapter.updata(bean);
                // A coupon of type "2" is a rate and reports its rule as the value; any other type
                // reports its amount, and an empty value becomes 0. For example, type "1" with
                // amount "5" gives 5.0 and couType 1, and type "2" with rule "8.5" gives 8.5 and
                // couType 2. A value that is not a number makes parseFloat throw
                // NumberFormatException.
                boolean rate = "2".equals(bean.getType());
                String amount = rate ? bean.getRule() : bean.getAmount();
                callBack.backCoupons(bean.getId(), StringUtils.isEmpty(amount) ? 0 : Float.parseFloat(amount),
                        rate ? 2 : 1, bean.getChooseType());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The manager hears the result before the framework does, so the permission actions it is
        // waiting on run for every screen.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the loading dialog from outliving its window when the screen
        // closes while a request is still loading.
        hideProgress();
        super.onDestroy();
    }
}
