package app.web.handler;

import androidx.fragment.app.Fragment;
import app.ads.config.FeedConfig;
import app.api.settings.SenseNotifier;
import app.route.context.RouteContext;

/**
 * Answers one request of a page host: {@link #handle} sets how the host shows the page (gravity,
 * animations, priority), {@link #respond} gives the page for a config section. The page is left
 * without a nullability mark: a handler may declare it as always given, or as none when the
 * section has nothing to show (its callers then handle the missing page).
 */
public interface RequestHandler {

    void handle(RouteContext context);

    Fragment respond(FeedConfig.Section section, SenseNotifier notifier);
}
