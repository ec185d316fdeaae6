package app.news.feed.main.databinding

/** Binding of layout news_ad_tmpl_media_pic: the picture ad template of the news list, with the views of the image-and-text one. */
typealias onEmptyState = ImageTextAdBinding
