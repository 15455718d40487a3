package app.feed

/** Receives the clicks on the result cards of FeedResultsAdapter. */
interface ResultListener
