// Stand-in for Intercom's survey question state, only passed along here.
package io.intercom.android.sdk.survey

class QuestionState
