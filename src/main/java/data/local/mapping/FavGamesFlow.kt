/*
 * Converts favourite-game rows into domain Game lists using the same five fields as the
 * cached-games mapping, so favourites and cached games reach callers in one shape. Every collect
 * re-collects upstream, and each upstream list is mapped whole before being emitted.
 */
package data.local.mapping

import app.games.FavGame
import com.jaltelin.pccorner.domain.model.game.Game
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each list of favourite game entities from [upstream] to domain games. */
class FavGamesFlow(
    private val upstream: Flow<List<FavGame>>
) : Flow<List<Game>> {

    override suspend fun collect(collector: FlowCollector<List<Game>>) {
        upstream.collect(
            object : FlowCollector<List<FavGame>> {
                override suspend fun emit(value: List<FavGame>) {
                    val mapped = value.map { favGame ->
                        Game(
                            gameName = favGame.name,
                            gameImageUrl = favGame.imageUrl,
                            gameUrl = favGame.url,
                            gameDescription = favGame.description,
                            gameRelease = favGame.release
                        )
                    }
                    // Because this emit suspends inside upstream's collector, upstream waits until
                    // the downstream collector has handled the list.
                    collector.emit(mapped)
                }
            }
        )
    }
}
