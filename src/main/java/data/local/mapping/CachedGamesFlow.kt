/*
 * Turns each list of cached game rows from upstream into a list of domain Game objects, emitting
 * one mapped list per upstream list. Nothing is buffered: collecting this flow collects upstream,
 * and the mapping runs inside upstream's emit call.
 */
package data.local.mapping

import app.games.CachedGame
import com.jaltelin.pccorner.domain.model.game.Game
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each list of cached game entities from [upstream] to domain games. */
class CachedGamesFlow(
    private val upstream: Flow<List<CachedGame>>
) : Flow<List<Game>> {

    override suspend fun collect(collector: FlowCollector<List<Game>>) {
        upstream.collect(
            object : FlowCollector<List<CachedGame>> {
                override suspend fun emit(value: List<CachedGame>) {
                    // Order and size are kept, so an empty upstream list is emitted as an empty
                    // list.
                    val mapped = value.map { cached ->
                        Game(
                            gameName = cached.name,
                            gameImageUrl = cached.imageUrl,
                            gameUrl = cached.url,
                            gameDescription = cached.description,
                            gameRelease = cached.release
                        )
                    }
                    collector.emit(mapped)
                }
            }
        )
    }
}
