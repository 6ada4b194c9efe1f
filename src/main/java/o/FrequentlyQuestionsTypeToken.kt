/*
 * Fixes Collection<FrequentlyQuestionsResponse> as the type argument of setExpandObserver, which
 * getQuestions relies on for Gson parsing.
 */
package o

class FrequentlyQuestionsTypeToken : setExpandObserver<Collection<FrequentlyQuestionsResponse>>()
