/*
 * Writes a script of ProFit commands, one per model file, fitting each model against the reference
 * PDB named by the model's first five characters and redirecting output to a matching .pf file;
 * main derives the folders from a root argument, creates the output folder, then calls the writer.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;

public class ProFitSetup {
	
	public void proFitFolder(String root, File skeletonLocation, File modelLocation, File proFitRawLocation) throws FileNotFoundException {
		PrintWriter out = new PrintWriter (root + "/ProFit.txt");
		try {
			// listFiles returns null when the folder is missing, so this would throw, though
			// finally still closes the writer.
			for(File fileEntry : modelLocation.listFiles()) {
					if (fileEntry.isFile()) {
						// For example, "1abcH_m1.pdb" gives "1abcH"; names shorter than five
						// characters throw.
						String fileIDModel = fileEntry.getName().substring(0,5);
						out.println("profit -f " + root + "/test.pro " + skeletonLocation + "/" + fileIDModel + ".pdb" + " " + fileEntry.getAbsolutePath() + " >" + proFitRawLocation + "/" + fileIDModel + ".pf");
					}
			}
		} finally {
			out.close();
		}
	}
	
	
	public static void main(String args[]) throws IOException {
		ProFitSetup run = new ProFitSetup();
	    // read in from command line: root
		File skeletonLocation = new File(args[0] + "/abpdblib");
		File modelLocation = new File(args[0] + "/Models");
		File proFitRawLocation = new File(args[0] + "/ProFitRaw");
		// The result is ignored, so an existing folder is fine.
		proFitRawLocation.mkdir();
		
		run.proFitFolder(args[0], skeletonLocation, modelLocation, proFitRawLocation);
	}
	
	
}
