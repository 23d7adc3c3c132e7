/*
 * Maps every row of the prepared game_deal_cache query to a CachedDealGame and returns them as a
 * list. It is the callable behind DealDaoImpl.getAllDeals, which Room runs again each time that
 * table changes. call() opens a new cursor on the held statement, resolves nine column indexes
 * once, then walks the rows and closes the cursor in finally.
 */
package app.games.db;

import android.database.Cursor;

import app.games.CachedDealGame;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

class DealListQuery implements Callable<List<CachedDealGame>> {

        /**
         * Owning DAO; only its __db is used, to run the query.
         */
        final DealDaoImpl dealDao;

       /**
        * Pooled query from RoomSQLiteQuery.acquire with no arguments, shared by every call() on
        * this object.
        */
       final RoomSQLiteQuery statement;

        DealListQuery(DealDaoImpl dealDao, RoomSQLiteQuery statement) {
            this.dealDao = dealDao;
            this.statement = statement;
        }

        @Override
        public List<CachedDealGame> call() throws Exception {
            // The cursor must be closed after use, which the finally below guarantees even if
            // mapping a row throws.
            Cursor _cursor = dealDao.__db.query(statement);
            try {
                // Indexes are resolved once before the loop, by name; getColumnIndexOrThrow throws
                // if a column such as discount is absent from the result.
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
                final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
                final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
                final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrice");
                final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
                final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                // Presized to the cursor's row count to avoid growth; zero rows yield an empty
                // list.
                final List<CachedDealGame> _result = new ArrayList<CachedDealGame>(_cursor.getCount());
                // The cursor starts before the first row, so moveToNext visits each row once and
                // stops returning true after the last.
                while(_cursor.moveToNext()) {
                    final CachedDealGame _item;
                    final String _tmpName;
                    // Every field follows the same pattern: isNull is checked first, so an SQL
                    // NULL becomes a Java null instead of being read as a string.
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpImgUrl;
                    if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                        _tmpImgUrl = null;
                    } else {
                        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                    }
                    final String _tmpStartTime;
                    if (_cursor.isNull(_cursorIndexOfStartTime)) {
                        _tmpStartTime = null;
                    } else {
                        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                    }
                    final String _tmpEndTime;
                    if (_cursor.isNull(_cursorIndexOfEndTime)) {
                        _tmpEndTime = null;
                    } else {
                        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                    }
                    final String _tmpStore;
                    if (_cursor.isNull(_cursorIndexOfStore)) {
                        _tmpStore = null;
                    } else {
                        _tmpStore = _cursor.getString(_cursorIndexOfStore);
                    }
                    final String _tmpBuyUrl;
                    if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
                        _tmpBuyUrl = null;
                    } else {
                        _tmpBuyUrl = _cursor.getString(_cursorIndexOfBuyUrl);
                    }
                    final String _tmpNewPrice;
                    if (_cursor.isNull(_cursorIndexOfNewPrice)) {
                        _tmpNewPrice = null;
                    } else {
                        _tmpNewPrice = _cursor.getString(_cursorIndexOfNewPrice);
                    }
                    final String _tmpOldPrice;
                    if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                        _tmpOldPrice = null;
                    } else {
                        _tmpOldPrice = _cursor.getString(_cursorIndexOfOldPrice);
                    }
                    final String _tmpDiscount;
                    if (_cursor.isNull(_cursorIndexOfDiscount)) {
                        _tmpDiscount = null;
                    } else {
                        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                    }
                    // Arguments follow the column order used by DealInsertAdapter's insert, name
                    // first and discount last.
                    _item = new CachedDealGame(_tmpName, _tmpImgUrl, _tmpStartTime, _tmpEndTime, _tmpStore, _tmpBuyUrl, _tmpNewPrice, _tmpOldPrice, _tmpDiscount);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }

        /**
         * release() waits for finalize so that repeated call() runs reuse one statement.
         */
        @Override
        public final void finalize() {
            statement.release();
        }
    }
