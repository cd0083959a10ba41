/*
 * Builds one page of a skin-care questionnaire. It shows one Question, taken from the parent
 * holder's shared state, with its answers listed in a RecyclerView. The answer texts come from a
 * string-array resource, and the adapter shows one row per answer plus a trailing tip row when the
 * question has a tip. Tapping an answer stores its index in the Question, enables the next button
 * and moves on through the parent holder, which also handles the prev and next buttons. The
 * PagerView state hooks save nothing, so the selection lives only in the Question object.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.skc.Question;
import com.garlaro.oriflame.getting_started.model.skc.QuestionSet;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.typefacehelper.TypefaceHelper;

import java.util.List;

class PersonalRecomendationQuestionHolder implements PagerView {

    private final View mRootView;
    private final PersonalRecomendationHolder mHolder;
    private final Question mQuestion;
    private final String[] mAnswersText;

    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @InjectView(R.id.btn_nav_next)
    TextView mBtnNavNext;

    @InjectView(R.id.text_question)
    TextView mTextQuestion;

    @InjectView(R.id.label_question_number)
    TextView mQuestionNumber;

    @InjectViews({R.id.img_q1, R.id.img_q2, R.id.img_q3, R.id.img_q4})
    List<ImageView> mQuestionIndicatorList;

    /**
     * Order matters here: mHolder must be set before inflation because inflation uses its
     * fragment. Views must be injected before the question text is set. mQuestion and mAnswersText
     * must be filled before the adapter is attached, because the adapter's counts read them.
     */
    PersonalRecomendationQuestionHolder(PersonalRecomendationHolder holder, ViewGroup container, QuestionSet.Which which) {
        mHolder = holder;
        mRootView = LayoutInflater.from(mHolder.mFragment.getActivity()).inflate(R.layout.skin_care_recomendation_question, container, false);
        ButterKnife.inject(this, mRootView);
        TypefaceHelper.typeface(mRootView);

        mQuestion = mHolder.mState.mQuestions.getQuestion(which);
        mAnswersText = mHolder.mFragment.getResources().getStringArray(mQuestion.getAnswersArrayRes());

        mTextQuestion.setText(mQuestion.getQuestionStringRes());

        // Stable ids are safe because getItemId returns the position, which is also the answer
        // index.
        mAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mHolder.mFragment.getActivity()));
        // The page is last when which is the final Which constant; for example, with four values,
        // ordinal 3 shows the finish label instead of next.
        boolean isLastQuestion = which == QuestionSet.Which.values()[QuestionSet.Which.values().length - 1];
        mBtnNavNext.setText(isLastQuestion ? R.string.skin_care_recomendation_finish : R.string.skin_care_recomendation_next);
        // A selected answer of -1 means nothing is chosen yet, so next stays disabled until a row
        // is tapped.
        mBtnNavNext.setEnabled(mQuestion.getSelectedAnswer() != -1);
        // Passes a 1-based position and the total count; for example, ordinal 1 of four values
        // gives the arguments 2 and 4.
        mQuestionNumber.setText(mHolder.mFragment.getString(R.string.skin_care_03_of, which.ordinal() + 1, QuestionSet.Which.values().length));

        // Mark indicators for all questions up to and including the current one
        for(int i = 0; i <= which.ordinal(); ++i) {
            mQuestionIndicatorList.get(i).setImageResource(R.drawable.ui_blue_circle_small);
        }
    }

    @OnClick(R.id.btn_nav_prev)
    void prevQuestionClick() {
        mHolder.prevQuestion();
    }

    @OnClick(R.id.btn_nav_next)
    void nextQuestionClick() {
        mHolder.nextQuestion();
    }

    @Override
    public View getRoot() {
        return mRootView;
    }

    @Override
    public SharedContent getSharedContent() {
        // No shared content is offered for question pages.
        return null;
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, so a restored page relies on the answers already held in the Question
        // objects.
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable) {
    }

    @Override
    public void destroyView() {
    }

    /**
     * Rows 0 to n-1 show answers in string-array order; row n, present only when the question has
     * a tip, shows the tip.
     */
    private final RecyclerView.Adapter mAdapter  = new RecyclerView.Adapter() {

        final int ITEM_ANSWER = 0;
        final int ITEM_TIP    = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;
            LayoutInflater inflater = LayoutInflater.from(mHolder.mFragment.getActivity());
            switch(viewType) {
                case ITEM_ANSWER:
                    vh = new AnswerViewHolder(inflater, parent);
                    break;
                case ITEM_TIP:
                    vh = new TipViewHolder(inflater, parent);
                    break;
                default:
                    // Only the two types returned by getItemViewType can arrive here, so any other
                    // value stops with an exception.
                    throw new IllegalStateException("Invalid view type requested: " + viewType);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case ITEM_ANSWER:
                    AnswerViewHolder avh = (AnswerViewHolder) holder;
                    // The answer type is used only for positions below mAnswersText.length, so the
                    // position indexes the array directly.
                    avh.bindAnswer(mAnswersText[position]);
                    break;
                case ITEM_TIP:
                    TipViewHolder tvh = (TipViewHolder) holder;
                    tvh.bindQuestion(mQuestion);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // One extra item for the tip, if the question has one
            int extraItem = mQuestion.getTip() == 0 ? 0 : 1;
            return mAnswersText.length + extraItem;
        }

        @Override
        public long getItemId(int position) {
            // The id doubles as the answer index that bindAnswer compares and itemClicked stores.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // For example, with three answers and a tip, positions 0 to 2 are answers and position
            // 3 is the tip.
            return position < mAnswersText.length ? ITEM_ANSWER : ITEM_TIP;
        }
    };

    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.text_answer)
        CheckedTextView mTextAnswer;

        public AnswerViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.skin_care_recomendation_question_item, parent, false));
            ButterKnife.inject(this, itemView);
            TypefaceHelper.typeface(itemView);
        }

        public void bindAnswer(String answer) {
            mTextAnswer.setText(answer);
            // The row shows checked only when the stored selection equals this row's id.
            mTextAnswer.setChecked(mQuestion.getSelectedAnswer() == getItemId());
        }

        @OnClick(R.id.btn_answer)
        void itemClicked() {
            // The previous selection is read before overwriting, so its row can be redrawn
            // unchecked.
            int oldId = mQuestion.getSelectedAnswer();
            mQuestion.setSelectedAnswer((int) getItemId());
            mBtnNavNext.setEnabled(true);
            // Redraws the old row and this row so that only the new choice shows checked.
            mAdapter.notifyItemChanged(oldId);
            mAdapter.notifyItemChanged(getPosition());
            // Choosing an answer moves on at once, as if next had been pressed.
            nextQuestionClick();
        }
    }

    public class TipViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.text)
        TextView mTextView;

        public TipViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.skin_care_recomendation_question_tip, parent, false));
            ButterKnife.inject(this, itemView);
            TypefaceHelper.typeface(itemView);
        }

        public void bindQuestion(Question question) {
            // The tip row exists only when getTip is non-zero, so this check repeats the condition
            // in getItemCount.
            if(question.getTip() != 0) {
                mTextView.setText(question.getTip());
            }


        }
    }
}
