/*
 * Holds the navigation arguments of the game details screen in a map keyed by "game". fromBundle
 * builds an instance from a Bundle and always stores that key, with null when the Bundle lacks it.
 * getGame reads the value back, and equals and hashCode compare the stored game.
 */
package app.gamedetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.jaltelin.pccorner.domain.model.game.Game;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of GameDetailsFragment, read from a Bundle.
 */
public final class GameDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public GameDetailsFragmentArgs() {
    }

    public String toString() {
        return "GameDetailsFragmentArgs{game=" + getGame() + "}";
    }

    public static GameDetailsFragmentArgs fromBundle(Bundle bundle) {
        GameDetailsFragmentArgs gameDetailsFragmentArgs = new GameDetailsFragmentArgs();
        // The class loader is set before reading so the Game value can be restored from the
        // Bundle.
        bundle.setClassLoader(GameDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("game")) {
            // This runtime guard requires Game to be Parcelable or Serializable; otherwise the
            // read throws UnsupportedOperationException instead of casting.
            if (Parcelable.class.isAssignableFrom(Game.class) || Serializable.class.isAssignableFrom(Game.class)) {
                gameDetailsFragmentArgs.arguments.put("game", (Game) bundle.get("game"));
                return gameDetailsFragmentArgs;
            }
            throw new UnsupportedOperationException(Game.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing key still stores an entry, so containsKey is true for every instance made by
        // fromBundle.
        gameDetailsFragmentArgs.arguments.put("game", null);
        return gameDetailsFragmentArgs;
    }

    public final Game getGame() {
        return (Game) this.arguments.get("game");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GameDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        GameDetailsFragmentArgs gameDetailsFragmentArgs = (GameDetailsFragmentArgs) obj;
        // Key presence counts too, so an instance from the no-argument constructor, whose map is
        // empty, is not equal to one from fromBundle holding a null game, though both hash to 31.
        return this.arguments.containsKey("game") == gameDetailsFragmentArgs.arguments.containsKey("game") && (getGame() != null ? getGame().equals(gameDetailsFragmentArgs.getGame()) : gameDetailsFragmentArgs.getGame() == null);
    }

    public final int hashCode() {
        return 31 + (getGame() != null ? getGame().hashCode() : 0);
    }
}
