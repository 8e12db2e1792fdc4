/*
 * Shows the detail of one card-purchase record. The launching screen passes the record id, shop
 * name, card name and price as intent extras, and these fill their rows when the page is created.
 * Each onResume asks the presenter to fetch the record by id. The presenter answers through
 * getCouponsDetail, which fills the paid amount, saving, time, order number and payment type, then
 * shows either the existing rating or a button to HandleEvaluationActivity. Because the fetch runs
 * in onResume, coming back from the rating page fetches the record again, so a new rating replaces
 * the button.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.my.HandleCardRecords.CardRecords;

/*
*卡卷办卡详情
* */
public class HandleCardDetailActivity extends MvpActivity<HandleCardDetailPresenter> implements HandleCardDetailView {
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.sellPrice_title)
    TextView sellPriceTitle;
    @BindView(R.id.sell_price)
    TextView sellPrice;
    @BindView(R.id.sellPrice_layout)
    LinearLayout sellPriceLayout;
    @BindView(R.id.coupons_title)
    TextView couponsTitle;
    @BindView(R.id.coupons)
    TextView coupons;
    @BindView(R.id.coupons_layout)
    LinearLayout couponsLayout;
    @BindView(R.id.payType_title)
    TextView payTypeTitle;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.payType_layout)
    LinearLayout payTypeLayout;
    @BindView(R.id.cardName_title)
    TextView cardNameTitle;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.cardName_layout)
    LinearLayout cardNameLayout;
    @BindView(R.id.time_title)
    TextView timeTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.orderNum_title)
    TextView orderNumTitle;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.orderNum_layout)
    LinearLayout orderNumLayout;
    @BindView(R.id.cardShop_title)
    TextView cardShopTitle;
    @BindView(R.id.card_shop)
    TextView cardShop;
    @BindView(R.id.cardShop_layout)
    LinearLayout cardShopLayout;
    @BindView(R.id.paymontType_title)
    TextView paymontTypeTitle;
    @BindView(R.id.paymont_type)
    TextView paymontType;
    @BindView(R.id.paymontType_layout)
    LinearLayout paymontTypeLayout;
    @BindView(R.id.evaluation)
    TextView evaluation;
    @BindView(R.id.btn_evaluate)
    TextView btnEvaluate;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.evaluationLayout)
    LinearLayout evaluationLayout;


    //办卡记录id
    private String id = "";
    //店铺名称
    private String name = "";
    //办卡名称
    private String cardname = "";
    //售价
    private String amount = "";

    /**
     * The presenter is built with this activity as its view, so its callbacks (getCouponsDetail,
     * showMgs, hideLoading) come back to the methods below.
     */
    @Override
    protected HandleCardDetailPresenter createPresenter() {
        return new HandleCardDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_card_detail);
        // Binding must come after setContentView because the views are looked up in the window's
        // view tree; before this line every bound field is null.
        ButterKnife.bind(this);

        tvTitle.setText(getResources().getString(R.string.cardRecords_detail));
        //数据获取
        id = getIntent().getStringExtra("id");
        // The extra keys "id", "name", "cardname" and "amount" must match the ones the launching
        // screen puts; these four values are shown as passed and are not taken from the server
        // reply.
        name = getIntent().getStringExtra("name");
        cardname = getIntent().getStringExtra("cardname");
        amount = getIntent().getStringExtra("amount");

        // Concatenating with "" turns each value into a String for setText.
        sellPrice.setText(amount + "");
        cardName.setText(cardname + "");
        cardShop.setText(name + "");
        // This row always shows the fixed purchase label; the payment type returned by the server
        // goes to paymontType instead.
        payType.setText("购卡");
    }

    @Override
    protected void onResume() {
        // Runs on first display and again after every return to this page, such as when the rating
        // page finishes after a successful save.
        super.onResume();
        //请求数据
        mvpPresenter.getHandleCardDetai(id);
    }

    /**
     * One handler serves both bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.relativeBack, R.id.btn_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeBack://返回
                finish();
                break;
            case R.id.btn_evaluate://去评价
                Intent intent = new Intent(this, HandleEvaluationActivity.class);
                // The rating page receives only the record id; it sends that id to the server
                // together with the score and the text.
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMgs(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The presenter calls this only when the reply code is 200; if the content is null, no view is
     * changed and the rows keep their layout defaults.
     */
    @Override
    public void getCouponsDetail(BaseData<CardRecords> data) {
        if (data.getContent() != null) {
            CardRecords cardRecords = data.getContent();
            payMoney.setText(cardRecords.getPayamount() + "");
            // The saving is shown as a deduction by prefixing a minus sign, so a paysave of 5
            // shows as "-5".
            coupons.setText("-" + cardRecords.getPaysave());
            time.setText(cardRecords.getAddtime() + "");
            orderNum.setText(cardRecords.getOutsn() + "");
            paymontType.setText(cardRecords.getPaytype() + "");

            // The evaluate object decides which section shows: when it is present, the button is
            // hidden and the stored rate and comment are shown, for example rate 4 fills four
            // stars; when it is absent, the button is shown and the rating section is hidden.
            if(cardRecords.getEvaluate()!=null){//有评分信息
                btnEvaluate.setVisibility(View.GONE);
                evaluationLayout.setVisibility(View.VISIBLE);
                ratingBar.setRating(cardRecords.getEvaluate().getRate());
                evaluation.setText(cardRecords.getEvaluate().getComment()+"");
            }else{
                btnEvaluate.setVisibility(View.VISIBLE);
                evaluationLayout.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void savaEvaluation(BaseData data) {

    }
}
