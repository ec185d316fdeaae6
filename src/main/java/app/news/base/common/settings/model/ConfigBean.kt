package app.news.base.common.settings.model

/** The current share and news config, under the name the content SDK set-up reads it by. */
typealias ConfigBean = app.share.model.ShareParams
