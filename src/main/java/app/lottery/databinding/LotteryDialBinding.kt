package app.lottery.databinding

/** The dial page's binding under the name its listeners read it by. */
typealias LotteryDialBinding = app.game.lottery.binding2.views.DialFragmentBinder
