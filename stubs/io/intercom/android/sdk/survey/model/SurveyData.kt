// Stand-in for Intercom's survey model down to an emoji rating option, only passed along.
package io.intercom.android.sdk.survey.model

class SurveyData {
    class Step {
        class Question {
            class NumericRatingQuestionModel {
                class RatingOption {
                    class EmojiRatingOption
                }
            }
        }
    }
}
