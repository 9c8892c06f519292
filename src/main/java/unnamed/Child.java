package unnamed;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.notes.Note;

/** A slot of the notes trie: a loaded node or a placeholder for one. */
public abstract class Child {
	public abstract Note get(AnyObjectId id, ObjectReader reader)
			throws IOException;

	public abstract int count(AnyObjectId id, ObjectReader reader)
			throws IOException;

	public abstract Iterator<Note> iterator(AnyObjectId id,
			ObjectReader reader) throws IOException;

	/**
	 * Set the note of an object.
	 *
	 * @param id
	 *            the object the note is for.
	 * @param data
	 *            the note's data; null deletes the note.
	 * @param reader
	 *            reader to load parts of the trie with.
	 * @return the node that now stands in this slot, or null when none is
	 *         left.
	 * @throws IOException
	 *             a part of the trie could not be loaded.
	 */
	public abstract TreeNode set(AnyObjectId id, AnyObjectId data,
			ObjectReader reader) throws IOException;

	/** @return the id of the tree this slot stands for. */
	public abstract ObjectId hash();

	public abstract ObjectId write(ObjectInserter oi) throws IOException;
}
