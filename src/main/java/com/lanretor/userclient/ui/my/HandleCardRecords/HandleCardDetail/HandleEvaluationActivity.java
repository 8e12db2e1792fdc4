/*
 * Lets the user score a card record on a rating bar and write an experience text, then submits
 * both with the record id received from the detail page. Each rating change is saved in a field,
 * and the submit click checks that field and the text before calling the presenter. Only a reply
 * with code 200 reaches savaEvaluation, which closes the page. The detail page then fetches the
 * record again in its onResume.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
* 办卡评价页面
* */
public class HandleEvaluationActivity extends MvpActivity<HandleCardDetailPresenter> implements HandleCardDetailView {


    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.editInfo)
    EditText editInfo;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    //分数
    private float evaluation = 0;
    //办卡记录id
    private String id = "";


    @Override
    protected HandleCardDetailPresenter createPresenter() {
        return new HandleCardDetailPresenter(this);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handel_evaluation);
        ButterKnife.bind(this);

        // tvRight shows the submit label in red; the submit action itself is bound to clicks on
        // relactiveRegistered.
        tvRight.setText(getResources().getString(R.string.submit));
        tvRight.setTextColor(getResources().getColor(R.color.c_FF2424));
        id = getIntent().getStringExtra("id");

        // Each change on the bar is copied into evaluation; if the user never touches the bar, it
        // stays 0 and submit is refused.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                evaluation = v;
            }
        });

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

    @Override
    public void getCouponsDetail(BaseData<CardRecords> listBaseData) {

    }

    @Override
    public void savaEvaluation(BaseData baseData) {
      // Closing here returns to the detail page only after the server has accepted the rating.
      finish();
    }

    @OnClick({R.id.relactiveRegistered, R.id.relativeBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.relactiveRegistered:
                // The score is checked before the text, so with no score and no text only the
                // score prompt appears and no request is sent.
                if (evaluation <= 0) {
                    toastShow("请先打分");
                    return;
                }
                // Only an exactly empty text is refused; text made of spaces passes this check.
                if ("".equals(editInfo.getText().toString())) {
                    toastShow("请填写消费体验");
                    return;
                }
                // The float score is sent as text, so a rating of 4 stars goes out as "4.0".
                mvpPresenter.savaEvaluation(id, evaluation + "", editInfo.getText().toString());
                break;
        }
    }
}
