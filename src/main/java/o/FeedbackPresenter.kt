package o

interface FeedbackPresenter : ButtonIconView
